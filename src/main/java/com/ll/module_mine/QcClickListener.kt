package com.ll.module_mine

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ll.module_mine.databinding.FragmentMineBinding
import com.ll.module_mine.mine.MineViewModel

/** Empties the cache folder, then has the fragment's MineViewModel count it again for the page. */
class QcClickListener(binding: FragmentMineBinding, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.requireContext().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        val model by fragment.viewModels<MineViewModel>()
        model.getcache()
    }
}
