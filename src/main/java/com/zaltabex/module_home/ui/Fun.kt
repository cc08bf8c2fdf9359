package com.zaltabex.module_home.ui

object Fun {
    const val COPY_CONTENT = "copy"
    const val CREATION_CONTENT = "creation"
}
