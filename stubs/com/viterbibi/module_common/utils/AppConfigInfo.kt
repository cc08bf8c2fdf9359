package com.viterbibi.module_common.utils

/** Stand-in for the maker's common module. */
object AppConfigInfo {
    const val APP_NAME = "画画"
    const val APP_COMPANY = "小象科技"
}
