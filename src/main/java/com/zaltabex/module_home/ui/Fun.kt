package com.zaltabex.module_home.ui

/** The image paths that the draw page hands the doodle screen; neither names a picture, so both open a blank page. */
object Fun {
    const val COPY_CONTENT = "copy_content"
    const val CREATION_CONTENT = "creation_content"
}
