package com.zaltabex.module_host

import android.app.Activity
import android.content.*
import android.graphics.*
import android.text.format.Formatter.formatFileSize
import android.view.*
import android.widget.*
import cn.hzw.doodle.DoodleParams
import com.ll.module_build.ui.mine.videoRecommend
import com.ll.module_common.arouter.ARouterConstants
import com.ll.module_mine.MineFragment
import com.viterbibi.module_common.utils.AppConfigInfo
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

    private fun setStatic(owner: String, field: String, value: Any?) =
        Class.forName(owner).getDeclaredField(field).apply { isAccessible = true }.set(null, value)
    private fun <T> page(index: Int) = (start.get() as MainActivity).supportFragmentManager.findFragmentByTag("f$index") as T
    private fun launch(intent: Intent) = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    private fun open(intent: Intent = shadowOf(app).nextStartedActivity) = launch(intent).also { ShadowLooper.idleMainLooper() }.get()
    private fun Activity.root() = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
    private fun Activity.doodle() = intent.getSerializableExtra("key_doodle_params") as DoodleParams

    /** The start command: the first screen goes to target/start.png. */
    @Test
    fun startsOnTheDrawPageWithBarAndPagerInStepAndReleasesAdKeys() {
        val main = start.get() as MainActivity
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
        val draw = page<DrawPageFragment>(0).binding
        for ((button, path) in listOf(draw.ibCopy to Fun.COPY_CONTENT, draw.ibCreation to Fun.CREATION_CONTENT)) {
            button.performClick()
            assertEquals(listOf(true, path, 3F, Color.BLACK), open().doodle().run { listOf(mIsFullScreen, mImagePath, mPaintUnitSize, mPaintColor) })
        }
        // Coloring: the reward video fails to load and the grid opens; a tap opens the picture.
        draw.ibColoring.performClick()
        (open().root() as GridView).performItemClick(null, 2, 0)
        val screen = open()
        val (page, save) = (screen.root() as ViewGroup).run { getChildAt(0) to getChildAt(1) }
        for ((action, at) in listOf(0 to 10F, 2 to 200F)) page.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, at, 0))
        save.performClick()
        val work = shadowOf(screen).resultIntent.getStringExtra("key_image_path")
        assertFalse(BitmapFactory.decodeFile(work).sameAs(BitmapFactory.decodeFile(screen.doodle().mImagePath)))
        page<MineFragment>(2).binding.wdzp.performClick()
        (open().root() as GridView).performItemClick(null, 0, 0)
        assertEquals(work, open().doodle().mImagePath)
    }

    @Test
    fun hotItemsThreeARowOpenTheVideoPageWhoseVideoOpensTheArticle() {
        val hot = page<HomePageFragment>(1).binding.rvHot
        assertEquals(hot.getChildAt(0).top, hot.getChildAt(2).top)
        hot.getChildAt(2).performClick()
        val videos = open().findViewById<ViewGroup>(com.ll.module_build.R.id.rv_video)!!
        assertEquals(videoRecommend[1].title, (videos.getChildAt(1) as TextView).text)
        videos.getChildAt(1).performClick()
        val article = open() as HomeArticleActivity
        assertEquals(videoRecommend[1].url, shadowOf(article.binding.webView).lastLoadedUrl)
        article.binding.ivBack.performClick()
        assertTrue(article.isFinishing)
    }

    @Test
    fun recommendToWechatWarnsWithoutWechatAndCopiesTheNumber() {
        page<HomePageFragment>(1).binding.ivRecommendToWechat.performClick()
        assertEquals("请检查是否安装微信！！！", ShadowToast.getTextOfLatestToast())
        assertEquals(ARouterConstants.FIXED_FIRE_NUMBER, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun minePageClearsTheCacheAndOpensPrivacyFeedbackAndAbout() {
        val file = File(app.cacheDir, "cached").apply { writeBytes(ByteArray(5000)) }
        val mine = page<MineFragment>(2).binding
        assertEquals(formatFileSize(app, 5000), mine.tvCache.text)
        mine.qc.performClick()
        assertFalse(file.exists())
        assertEquals(formatFileSize(app, 0), mine.tvCache.text)
        mine.ys.performClick()
        val privacy = (open().root() as TextView).text
        assertTrue(AppConfigInfo.APP_NAME in privacy && AppConfigInfo.APP_COMPANY in privacy)
        mine.yj.performClick()
        val feedback = open()
        val (message, send) = (feedback.root() as ViewGroup).run { getChildAt(0) as EditText to getChildAt(1) }
        send.performClick()
        assertFalse(feedback.isFinishing)
        message.setText("好用")
        send.performClick()
        assertEquals("好用\n", File(app.filesDir, "feedback.txt").readText())
        mine.gy.performClick()
        assertEquals("${AppConfigInfo.APP_NAME} 1.0", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text)
    }
}
