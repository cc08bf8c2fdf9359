package com.zaltabex.module_host

import android.text.format.Formatter
import android.widget.*
import cn.hzw.doodle.DoodleParams
import com.ll.module_draw.draw.GridViewActivity
import com.ll.module_mine.MineFragment
import com.viterbibi.module_common.activity.*
import com.viterbibi.module_common.utils.AppConfigInfo
import com.viterbics.basecore.ad.AdShowUtils
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.*
import java.io.File

class MineTest : AppTest() {
    private val mine get() = page<MineFragment>(2).binding

    @Test
    fun showsTheCacheSizeAndClearsIt() {
        val file = File(app.cacheDir, "cached").apply { writeBytes(ByteArray(5000)) }
        assertEquals(Formatter.formatFileSize(app, 5000), mine.tvCache.text)
        mine.qc.performClick()
        assertFalse(file.exists())
        assertEquals(Formatter.formatFileSize(app, 0), mine.tvCache.text)
    }

    @Test
    fun privacyShowsTheCompanyAndAppNames() {
        mine.ys.performClick()
        val text = content<TextView>(open<UserPrivacyOrAgreementActivity>(next()).get()).text
        assertTrue(AppConfigInfo.APP_NAME in text && AppConfigInfo.APP_COMPANY in text)
    }

    @Test
    fun feedbackRefusesAnEmptyMessageAndKeepsOne() {
        mine.yj.performClick()
        val feedback = open<FeedbackActivity>(next()).get()
        val form = content<LinearLayout>(feedback)
        form.getChildAt(1).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)
        (form.getChildAt(0) as EditText).setText("好用")
        form.getChildAt(1).performClick()
        assertEquals("好用\n", File(app.filesDir, "feedback.txt").readText())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun myWorksListsASavedDrawingAndOpensIt() {
        val work = saveWork()
        mine.wdzp.performClick()
        val grid = content<GridView>(open<GridViewActivity>(next()).get())
        assertEquals(1, grid.count)
        grid.performItemClick(null, 0, 0)
        assertEquals(work, (next().getSerializableExtra("key_doodle_params") as DoodleParams).mImagePath)
    }

    @Test
    fun aboutShowsTheNameAndVersion() {
        mine.gy.performClick()
        assertEquals("${AppConfigInfo.APP_NAME}\n版本 1.0", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text)
    }
}
