package com.zaltabex.module_host

import android.graphics.*
import com.viterbics.basecore.ad.AdShowUtils
import org.junit.Assert.*
import org.junit.Test
import java.io.File

class StartTest : AppTest() {
    /** The start: MainActivity on the Draw page, its first screen saved as target/start.png. */
    @Test
    fun startsOnDrawPageWithBarAndPagerInStep() {
        val main = start.get()
        val (pager, bar) = main.binding.run { viewPager to bottomNavigationView }
        assertEquals(0, pager.currentItem)
        val screen = main.window.decorView
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        File("target/start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        bar.selectedItemId = bar.menu.getItem(2).itemId
        assertEquals(2, pager.currentItem)
        pager.currentItem = 1
        assertTrue(bar.menu.getItem(1).isChecked)
    }

    @Test
    fun destroyReleasesTheAdKeys() {
        val keys = AdShowUtils.loadedKeys
        assertEquals(setOf("MainActivity", "DrawPageFragmentBanner", "HomePageFragmentBanner", "MineFragmentBanner"), keys.also { start })
        start.destroy()
        assertEquals(emptySet<String>(), keys)
    }
}
