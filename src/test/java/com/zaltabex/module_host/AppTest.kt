/*
 * Robolectric test that starts the launcher activity, saves the drawn screen as a PNG, and checks
 * that the bottom bar and the pager follow each other in both directions. It also checks that the
 * four banner keys are loaded along with the screen and released when the screen is destroyed.
 */
package com.zaltabex.module_host

import android.graphics.*
import com.viterbics.basecore.ad.AdShowUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTest {
    /** The start command: the app from its manifest's launcher; the first screen goes to target/start.png. */
    @Test
    fun startsOnTheDrawPageWithBarAndPagerInStepAndReleasesAdKeys() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val start = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<MainActivity>, launch).setup()
        // Runs the tasks queued on the main looper before the window is drawn and checked.
        ShadowLooper.idleMainLooper()
        val screen = start.get().window.decorView
        // The NATIVE graphics mode set on the class lets this draw produce real pixels.
        val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(Canvas(it)) }
        File("target/start.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        with(start.get().binding) {
            assertEquals(0, viewPager.currentItem)
            bottomNavigationView.selectedItemId = R.id.mine
            // Selecting the mine item moves the pager to index 2, the third page.
            assertEquals(2, viewPager.currentItem)
            viewPager.currentItem = 1
            assertTrue(bottomNavigationView.menu.getItem(1).isChecked)
        }
        // loadedKeys holds every key that has been loaded and not yet destroyed, so checking it
        // before and after destroy shows both the load and the release.
        val keys = setOf("MainActivity", "DrawPageFragmentBanner", "HomePageFragmentBanner", "MineFragmentBanner")
        assertTrue(AdShowUtils.loadedKeys.containsAll(keys))
        start.destroy()
        assertTrue(AdShowUtils.loadedKeys.none { it in keys })
    }
}
