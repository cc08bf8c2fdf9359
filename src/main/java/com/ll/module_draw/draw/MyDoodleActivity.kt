/*
 * DoodleActivity subclass that adds nothing; GridViewActivity opens it.
 */
package com.ll.module_draw.draw

import cn.hzw.doodle.DoodleActivity

class MyDoodleActivity : DoodleActivity()
