package com.zaltabex.module_home.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ApkUtils {
    fun copyText(activity: Activity, text: String) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
