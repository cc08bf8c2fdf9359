package cn.hzw.doodle

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import java.io.File

/**
 * Stand-in for the doodle library's screen: draws the finger's strokes in the paint colour and size
 * over the picture at mImagePath (a blank white page where that is no picture), and saves the
 * drawing as a PNG in the works folder, handing its path back as the result.
 */
open class DoodleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = intent.getSerializableExtra("key_doodle_params") as DoodleParams
        if (params.mIsFullScreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val picture = BitmapFactory.decodeFile(params.mImagePath)?.copy(Bitmap.Config.ARGB_8888, true)
            ?: Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val canvas = Canvas(picture)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = params.mPaintColor
            strokeWidth = params.mPaintUnitSize
            strokeCap = Paint.Cap.ROUND
        }
        val page = ImageView(this).apply { setImageBitmap(picture) }
        val last = FloatArray(2)
        page.setOnTouchListener { _, event ->
            // From the view's coordinates to the picture's.
            val point = floatArrayOf(event.x, event.y)
            Matrix().also { page.imageMatrix.invert(it) }.mapPoints(point)
            if (event.action != MotionEvent.ACTION_DOWN) canvas.drawLine(last[0], last[1], point[0], point[1], paint)
            point.copyInto(last)
            page.invalidate()
            true
        }
        val save = Button(this).apply { text = "保存" }
        save.setOnClickListener {
            val work = File(worksDir(this).apply { mkdirs() }, "${System.currentTimeMillis()}.png")
            work.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            setResult(RESULT_OK, Intent().putExtra(KEY_IMAGE_PATH, work.path))
            finish()
        }
        setContentView(FrameLayout(this).apply {
            addView(page)
            addView(save, FrameLayout.LayoutParams(-2, -2))
        })
    }

    companion object {
        const val KEY_IMAGE_PATH = "key_image_path"

        fun worksDir(context: Context) = File(context.filesDir, "works")
    }
}
