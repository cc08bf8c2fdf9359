package com.ll.module_mine

import android.view.View
import androidx.fragment.app.*
import com.ll.module_mine.databinding.FragmentMineBinding
import com.ll.module_mine.mine.MineViewModel

/** Empties the cache folder, then has the fragment's MineViewModel count it again. */
class QcClickListener(binding: FragmentMineBinding, val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.requireContext().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        fragment.viewModels<MineViewModel>().value.getcache()
    }
}
