package com.ll.module_mine

import android.view.View
import androidx.fragment.app.Fragment
import cn.hzw.doodle.DoodleActivity
import com.ll.module_draw.draw.GridViewActivity

class WdzpClickListener(val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) = GridViewActivity.show(fragment.context, DoodleActivity.worksDir(v.context))
}
