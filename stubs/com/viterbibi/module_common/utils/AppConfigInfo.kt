package com.viterbibi.module_common.utils

/** Stand-in for the maker's common module: the app's name and company. */
object AppConfigInfo {
    const val APP_NAME = "画画"
    const val APP_COMPANY = "画画工作室"
}
