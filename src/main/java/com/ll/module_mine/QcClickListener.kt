package com.ll.module_mine

import android.view.View
import androidx.fragment.app.*
import com.ll.module_mine.databinding.FragmentMineBinding
import com.ll.module_mine.mine.MineViewModel

/** Empties the cache folder, then the fragment's MineViewModel counts it again. */
class QcClickListener(binding: FragmentMineBinding, val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.cacheDir.listFiles()!!.forEach { it.deleteRecursively() }
        fragment.viewModels<MineViewModel>().value.getcache()
    }
}
