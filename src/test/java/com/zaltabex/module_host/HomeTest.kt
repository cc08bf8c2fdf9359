package com.zaltabex.module_host

import android.content.*
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.recyclerview.widget.*
import com.ll.module_build.R
import com.ll.module_build.ui.mine.videoRecommend
import com.ll.module_common.arouter.ARouterConstants
import com.viterbics.basecore.ad.AdShowUtils
import com.zaltabex.module_home.ui.HomePageFragment
import com.zaltabex.module_home.ui.artic.HomeArticleActivity
import com.zaltabex.module_home.ui.video.VideoMainActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeTest : AppTest() {
    private val home get() = page<HomePageFragment>(1).binding

    @Test
    fun hotItemOpensVideoPageWhoseVideoOpensTheArticle() {
        assertEquals(3, (home.rvHot.layoutManager as GridLayoutManager).spanCount)
        home.rvHot.getChildAt(2).performClick()
        val video = open<VideoMainActivity>(next())
        val list = video.get().findViewById<RecyclerView>(R.id.rv_video)
        assertEquals(videoRecommend[1].title, (list.getChildAt(1) as TextView).text)
        list.getChildAt(1).performClick()
        val article = open<HomeArticleActivity>(next())
        assertEquals(videoRecommend[1].url, shadowOf(article.get().binding.webView).lastLoadedUrl)
        article.get().binding.ivBack.performClick()
        assertTrue(article.get().isFinishing)
        assertTrue(AdShowUtils.loadedKeys.containsAll(listOf("VideoMainActivityBanner", "HomeArticleActivity")))
        video.destroy()
        article.destroy()
        assertFalse(AdShowUtils.loadedKeys.any { it == "VideoMainActivityBanner" || it == "HomeArticleActivity" })
    }

    @Test
    fun articleWithoutUrlLoadsNothing() {
        val article = open<HomeArticleActivity>(Intent(app, HomeArticleActivity::class.java)).get()
        assertNull(shadowOf(article.binding.webView).lastLoadedUrl)
    }

    @Test
    fun recommendToWechatWarnsOnlyWithoutWechatAndCopiesTheNumber() {
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        for (installed in listOf(false, true)) {
            if (installed) shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
            home.ivRecommendToWechat.performClick()
            assertEquals(ARouterConstants.FIXED_FIRE_NUMBER, clipboard.primaryClip!!.getItemAt(0).text)
            assertEquals(1, ShadowToast.shownToastCount())
        }
        assertEquals("请检查是否安装微信！！！", ShadowToast.getTextOfLatestToast())
    }
}
