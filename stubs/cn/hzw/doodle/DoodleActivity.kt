/*
 * Unlike the doodle library's screen, which offers pens, shapes, colors, undo and zoom, this
 * version only draws lines between touch points in the given color and width, and it ignores
 * mSupportScaleItem.
 */
package cn.hzw.doodle

import android.content.*
import android.graphics.*
import android.os.Bundle
import android.view.*
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import java.io.File

// Stand-in for the doodle library: its params, and its screen that draws strokes and saves the work.

class DoodleParams : java.io.Serializable {
    var mIsFullScreen = false
    var mImagePath: String? = null
    var mPaintUnitSize = 1F
    var mPaintColor = 0
    var mSupportScaleItem = false
}

open class DoodleActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = intent.getSerializableExtra("key_doodle_params") as DoodleParams
        if (params.mIsFullScreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val picture = params.mImagePath?.takeIf { File(it).isFile }?.let(BitmapFactory::decodeFile)?.copy(Bitmap.Config.ARGB_8888, true)
            ?: Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val paint = Paint().apply { color = params.mPaintColor; strokeWidth = params.mPaintUnitSize }
        val canvas = Canvas(picture)
        val last = PointF()
        val page = ImageView(this).apply { setImageBitmap(picture); scaleType = ImageView.ScaleType.MATRIX }
        page.setOnTouchListener { _, event ->
            if (event.action != MotionEvent.ACTION_DOWN) canvas.drawLine(last.x, last.y, event.x, event.y, paint)
            last.set(event.x, event.y)
            page.invalidate()
            true
        }
        val save = Button(this).apply { text = "保存" }
        save.setOnClickListener {
            val work = File(worksDir(this).apply { mkdirs() }, "${System.currentTimeMillis()}.png")
            work.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            setResult(RESULT_OK, Intent().putExtra("key_image_path", work.path))
            finish()
        }
        setContentView(FrameLayout(this).apply { addView(page); addView(save, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) })
    }

    companion object {
        fun worksDir(context: Context) = File(context.filesDir, "works")
    }
}
