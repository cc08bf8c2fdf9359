package com.zaltabex.module_home.ui

import android.app.Activity
import android.content.pm.PackageManager

object CommonUtils {
    /** Whether WeChat is installed. */
    fun alwaysUseWechat(activity: Activity) = try {
        activity.packageManager.getPackageInfo("com.tencent.mm", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
