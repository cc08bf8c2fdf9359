package com.zaltabex.module_home.ui

/** The image paths that the draw page hands the doodle screen: no picture, so a blank page. */
object Fun {
    const val COPY_CONTENT = "copy"
    const val CREATION_CONTENT = "creation"
}
