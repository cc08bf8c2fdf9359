package com.zaltabex.module_host

import android.app.Activity
import android.content.*
import android.graphics.*
import android.text.format.Formatter.formatFileSize
import android.view.*
import android.widget.*
import cn.hzw.doodle.DoodleParams
import com.ll.module_mine.MineFragment
import com.viterbics.basecore.ad.AdShowUtils
import com.zaltabex.module_home.ui.*
import com.zaltabex.module_home.ui.artic.HomeArticleActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.*
import java.io.File

/** The jobs from the app's launcher, as a user does them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()
    private val start by lazy {
        // ARouter and the ViewModel factory keep the first test's Application.
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "mContext", app)
        setStatic("androidx.lifecycle.ViewModelProvider\$AndroidViewModelFactory", "sInstance", null)
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }
    private val main get() = start.get() as MainActivity
    private val draw get() = (page(0) as DrawPageFragment).binding
    private val mine get() = (page(2) as MineFragment).binding

    private fun setStatic(owner: String, field: String, value: Any?) =
        Class.forName(owner).getDeclaredField(field).apply { isAccessible = true }.set(null, value)
    private fun page(index: Int) = main.supportFragmentManager.findFragmentByTag("f$index")
    private fun launch(intent: Intent) = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    private fun open(intent: Intent = shadowOf(app).nextStartedActivity) = launch(intent).also { ShadowLooper.idleMainLooper() }.get()
    private fun Activity.view(index: Int) = (findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(index)
    private fun Activity.grid() = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as GridView
    private fun Activity.doodle() = intent.getSerializableExtra("key_doodle_params") as DoodleParams

    /** The start command: the first screen goes to target/start.png. */
    @Test
    fun startsOnTheDrawPageWithBarAndPagerInStepAndReleasesAdKeys() {
        val screen = main.window.decorView
        val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(Canvas(it)) }
        File("target/start.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        with(main.binding) {
            assertEquals(0, viewPager.currentItem)
            bottomNavigationView.selectedItemId = R.id.mine
            assertEquals(2, viewPager.currentItem)
            viewPager.currentItem = 1
            assertTrue(bottomNavigationView.menu.getItem(1).isChecked)
        }
        val keys = setOf("MainActivity", "DrawPageFragmentBanner", "HomePageFragmentBanner", "MineFragmentBanner")
        assertTrue(AdShowUtils.loadedKeys.containsAll(keys))
        start.destroy()
        assertTrue(AdShowUtils.loadedKeys.none { it in keys })
    }

    @Test
    fun drawPageOpensTheDoodleScreenWhoseWorkMyWorksOpens() {
        for ((button, path) in listOf(draw.ibCopy to Fun.COPY_CONTENT, draw.ibCreation to Fun.CREATION_CONTENT)) {
            button.performClick()
            assertEquals(listOf(true, path, 3F, Color.BLACK), open().doodle().run { listOf(mIsFullScreen, mImagePath, mPaintUnitSize, mPaintColor) })
        }
        // Coloring: the reward video fails to load and the grid opens; a tap opens the picture.
        draw.ibColoring.performClick()
        open().grid().performItemClick(null, 2, 0)
        val screen = open()
        for ((action, at) in listOf(0 to 10F, 2 to 200F)) screen.view(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, at, 0))
        screen.view(1).performClick()
        val work = shadowOf(screen).resultIntent.getStringExtra("key_image_path")
        assertFalse(BitmapFactory.decodeFile(work).sameAs(BitmapFactory.decodeFile(screen.doodle().mImagePath)))
        mine.wdzp.performClick()
        open().grid().performItemClick(null, 0, 0)
        assertEquals(work, open().doodle().mImagePath)
    }

    @Test
    fun hotItemsThreeARowOpenTheVideoPageWhoseVideoOpensTheArticle() {
        val hot = (page(1) as HomePageFragment).binding.rvHot
        assertEquals(hot.getChildAt(0).top, hot.getChildAt(2).top)
        hot.getChildAt(2).performClick()
        open().findViewById<ViewGroup>(com.ll.module_build.R.id.rv_video)!!.getChildAt(1).performClick()
        val article = open() as HomeArticleActivity
        assertEquals("https://m.bilibili.com/search?keyword=儿童填色", shadowOf(article.binding.webView).lastLoadedUrl)
        article.binding.ivBack.performClick()
        assertTrue(article.isFinishing)
    }

    @Test
    fun recommendToWechatWarnsWithoutWechatAndCopiesTheNumber() {
        (page(1) as HomePageFragment).binding.ivRecommendToWechat.performClick()
        assertEquals("请检查是否安装微信！！！", ShadowToast.getTextOfLatestToast())
        assertEquals("huahua_kefu", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun minePageClearsTheCacheAndOpensPrivacyFeedbackAndAbout() {
        val file = File(app.cacheDir, "cached").apply { writeBytes(ByteArray(5000)) }
        assertEquals(formatFileSize(app, 5000), mine.tvCache.text)
        mine.qc.performClick()
        assertEquals(formatFileSize(app, 0), mine.tvCache.text)
        assertFalse(file.exists())
        mine.ys.performClick()
        assertTrue((open().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView).text.contains("画画隐私政策：小象科技"))
        mine.yj.performClick()
        val feedback = open()
        feedback.view(1).performClick()
        assertFalse(feedback.isFinishing)
        (feedback.view(0) as EditText).setText("好用")
        feedback.view(1).performClick()
        assertEquals("好用\n", File(app.filesDir, "feedback.txt").readText())
        mine.gy.performClick()
        assertEquals("画画 1.0", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text)
    }
}
