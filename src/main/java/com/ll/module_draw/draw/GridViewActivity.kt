/*
 * Shows a three-column grid of the pictures in a folder, sorted by path, and opens a tapped one in
 * MyDoodleActivity full screen with a black pen of width 3. Without a dir extra the folder is
 * cacheDir/coloring, filled from the coloring assets; show passes any other folder, such as saved
 * works, through that extra.
 */
package com.ll.module_draw.draw

import android.content.*
import android.graphics.*
import android.os.Bundle
import android.view.*
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import cn.hzw.doodle.DoodleParams
import java.io.File

class GridViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The doodle screen takes a file: the coloring pictures are copied out of the assets once.
        val dir = intent.getStringExtra("dir")?.let(::File) ?: File(cacheDir, "coloring").apply {
            // mkdirs returns true only when it creates the folder, so the assets are copied again
            // only after the folder has been deleted.
            if (mkdirs()) for (name in assets.list("coloring")!!) assets.open("coloring/$name").use { File(this, name).writeBytes(it.readBytes()) }
        }
        // listFiles gives null for a missing folder, which orEmpty turns into an empty grid.
        val pictures = dir.listFiles().orEmpty().sorted()
        setContentView(GridView(this).apply {
            numColumns = 3
            adapter = object : ArrayAdapter<File>(context, 0, pictures) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
                    ImageView(context).apply { setImageBitmap(BitmapFactory.decodeFile(pictures[position].path)) }
            }
            setOnItemClickListener { _, _, position, _ ->
                val params = DoodleParams().apply {
                    mIsFullScreen = true; mImagePath = pictures[position].path; mPaintUnitSize = 3F; mPaintColor = Color.BLACK; mSupportScaleItem = true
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
