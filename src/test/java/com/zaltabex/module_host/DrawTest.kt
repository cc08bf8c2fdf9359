package com.zaltabex.module_host

import android.graphics.*
import android.widget.GridView
import cn.hzw.doodle.DoodleParams
import com.ll.module_draw.draw.*
import com.zaltabex.module_home.ui.*
import org.junit.Assert.*
import org.junit.Test

class DrawTest : AppTest() {
    private val draw get() = page<DrawPageFragment>(0).binding

    private fun nextParams() = next().getSerializableExtra("key_doodle_params") as DoodleParams

    @Test
    fun copyAndCreationOpenTheDoodleScreen() {
        for ((button, path) in listOf(draw.ibCopy to Fun.COPY_CONTENT, draw.ibCreation to Fun.CREATION_CONTENT)) {
            button.performClick()
            val intent = next()
            val params = intent.getSerializableExtra("key_doodle_params") as DoodleParams
            assertEquals(listOf(MyDoodleActivity::class.java.name, true, path, 3F, Color.BLACK),
                params.run { listOf(intent.component!!.className, mIsFullScreen, mImagePath, mPaintUnitSize, mPaintColor) })
        }
    }

    @Test
    fun doodleSavesTheStrokeOnABlankPage() {
        val work = BitmapFactory.decodeFile(saveWork())
        assertFalse(work.sameAs(Bitmap.createBitmap(work.width, work.height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }))
    }

    @Test
    fun coloringFailsTheRewardAdThenTheGridOpensAPicture() {
        draw.ibColoring.performClick()
        val grid = content<GridView>(open<GridViewActivity>(next()).get())
        assertEquals(3, grid.count)
        grid.performItemClick(null, 0, 0)
        assertNotNull(BitmapFactory.decodeFile(nextParams().mImagePath))
    }
}
