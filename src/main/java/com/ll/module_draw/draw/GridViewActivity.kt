package com.ll.module_draw.draw

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import cn.hzw.doodle.DoodleParams
import java.io.File

/** A grid of pictures: the coloring pictures, or the files of the folder given; a tap opens one on the doodle screen. */
class GridViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The doodle screen takes a file path, so the coloring pictures are copied out of the assets.
        val dir = intent.getStringExtra("dir")?.let(::File) ?: File(cacheDir, "coloring").apply {
            mkdirs()
            assets.list("coloring")!!.forEach { name ->
                assets.open("coloring/$name").use { input -> File(this, name).outputStream().use { input.copyTo(it) } }
            }
        }
        val pictures = dir.listFiles()?.sorted() ?: emptyList()
        setContentView(GridView(this).apply {
            numColumns = 3
            adapter = object : BaseAdapter() {
                override fun getCount() = pictures.size
                override fun getItem(position: Int) = pictures[position]
                override fun getItemId(position: Int) = position.toLong()
                override fun getView(position: Int, convertView: View?, parent: ViewGroup?) =
                    ImageView(context).apply {
                        adjustViewBounds = true
                        setImageBitmap(BitmapFactory.decodeFile(pictures[position].path))
                    }
            }
            setOnItemClickListener { _, _, position, _ ->
                val params = DoodleParams().apply {
                    mIsFullScreen = true
                    mImagePath = pictures[position].path
                    mPaintUnitSize = 3F
                    mPaintColor = Color.BLACK
                    mSupportScaleItem = true
                }
                startActivity(Intent(context, MyDoodleActivity::class.java).putExtra("key_doodle_params", params))
            }
        })
    }

    companion object {
        fun show(context: Context?, dir: File? = null) {
            context?.startActivity(Intent(context, GridViewActivity::class.java).putExtra("dir", dir?.path))
        }
    }
}
