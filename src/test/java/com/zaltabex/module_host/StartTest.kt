package com.zaltabex.module_host

import android.graphics.Bitmap
import android.graphics.Canvas
import com.viterbics.basecore.ad.AdShowUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    /** The start: the launcher activity, its first screen saved as target/start.png. */
    @Test
    fun startsOnDrawPageWithBarAndPagerInStep() {
        val app = startApp()
        val main = app.get()
        val bar = main.binding.bottomNavigationView
        assertEquals(0, main.binding.viewPager.currentItem)
        val screen = main.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        bar.selectedItemId = bar.menu.getItem(2).itemId
        assertEquals(2, main.binding.viewPager.currentItem)
        main.binding.viewPager.currentItem = 1
        assertTrue(bar.menu.getItem(1).isChecked)
        val keys = AdShowUtils.getInstance().loadedKeys
        assertTrue(keys.containsAll(listOf("MainActivity", "DrawPageFragmentBanner", "HomePageFragmentBanner", "MineFragmentBanner")))
        app.destroy()
        assertTrue(keys.isEmpty())
    }
}
