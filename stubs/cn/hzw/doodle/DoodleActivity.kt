package cn.hzw.doodle

import android.content.*
import android.graphics.*
import android.os.Bundle
import android.view.*
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import java.io.File

/** Stand-in for the doodle library's screen: strokes over the picture (or a blank page), saved as a PNG work. */
open class DoodleActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = intent.getSerializableExtra("key_doodle_params") as DoodleParams
        if (params.mIsFullScreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val picture = params.mImagePath?.takeIf { File(it).isFile }?.let(BitmapFactory::decodeFile)?.copy(Bitmap.Config.ARGB_8888, true)
            ?: Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val paint = Paint().apply { color = params.mPaintColor; strokeWidth = params.mPaintUnitSize }
        val page = ImageView(this).apply { setImageBitmap(picture) }
        val last = FloatArray(2)
        page.setOnTouchListener { _, event ->
            val point = floatArrayOf(event.x, event.y)
            Matrix().also { page.imageMatrix.invert(it) }.mapPoints(point)
            if (event.action != MotionEvent.ACTION_DOWN) Canvas(picture).drawLine(last[0], last[1], point[0], point[1], paint)
            point.copyInto(last)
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
        setContentView(FrameLayout(this).apply { addView(page); addView(save, -2, -2) })
    }

    companion object {
        fun worksDir(context: Context) = File(context.filesDir, "works")
    }
}
