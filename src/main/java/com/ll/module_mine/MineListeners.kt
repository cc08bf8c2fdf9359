/*
 * Handlers for the mine screen. Clearing the cache deletes everything under cacheDir and has
 * MineViewModel recompute the size; CacheObserver writes that size into tvCache when it observes
 * the LiveData. Other handlers open the saved works in the picture grid and show the app name with
 * its version.
 */
package com.ll.module_mine

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.*
import androidx.lifecycle.Observer
import cn.hzw.doodle.DoodleActivity
import com.ll.module_draw.draw.GridViewActivity
import com.ll.module_mine.databinding.FragmentMineBinding
import com.ll.module_mine.mine.MineViewModel
import com.viterbibi.module_common.utils.AppConfigInfo

class CacheObserver(val binding: FragmentMineBinding) : Observer<String> {
    override fun onChanged(size: String) = binding.tvCache.setText(size)
}

class QcClickListener(binding: FragmentMineBinding, val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.cacheDir.listFiles()!!.forEach { it.deleteRecursively() }
        // viewModels resolves the fragment-scoped MineViewModel, and getcache sets the new size on
        // its LiveData right away.
        fragment.viewModels<MineViewModel>().value.getcache()
    }
}

class WdzpClickListener(val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) = GridViewActivity.show(fragment.context, DoodleActivity.worksDir(v.context))
}

class GyClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val version = v.context.packageManager.getPackageInfo(v.context.packageName, 0).versionName
        AlertDialog.Builder(v.context).setMessage("${AppConfigInfo.APP_NAME} $version").show()
    }
}
