package com.ll.module_mine

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.viterbibi.module_common.utils.AppConfigInfo

class GyClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val version = v.context.packageManager.getPackageInfo(v.context.packageName, 0).versionName
        AlertDialog.Builder(v.context).setMessage("${AppConfigInfo.APP_NAME} $version").show()
    }
}
