package com.zaltabex.module_home.ui

/** The doodle screen's image paths: no picture, so a blank page. */
object Fun {
    const val COPY_CONTENT = "copy"
    const val CREATION_CONTENT = "creation"
}
