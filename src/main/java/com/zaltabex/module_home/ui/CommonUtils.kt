/*
 * Helpers: a WeChat check that tests only whether getPackageInfo succeeds, a clipboard copy that
 * uses the text as both label and content, and two string constants.
 */
package com.zaltabex.module_home.ui

import android.app.Activity
import android.content.*

object CommonUtils {
    fun isWechatInstalled(activity: Activity) = runCatching { activity.packageManager.getPackageInfo("com.tencent.mm", 0) }.isSuccess
}

object ApkUtils {
    fun copyText(activity: Activity, text: String) =
        activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(text, text))
}

object Fun {
    const val COPY_CONTENT = "copy"
    const val CREATION_CONTENT = "creation"
}
