package com.ll.module_draw.draw

import cn.hzw.doodle.DoodleActivity

/** The app's doodle screen. */
class MyDoodleActivity : DoodleActivity()
