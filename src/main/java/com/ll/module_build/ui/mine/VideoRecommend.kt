/*
 * Three preset videos, each linking to a bilibili mobile search for its title.
 */
package com.ll.module_build.ui.mine

class Video(val title: String, val url: String)

val videoRecommend = listOf("简笔画入门", "儿童填色", "创意涂鸦").map { Video(it, "https://m.bilibili.com/search?keyword=$it") }
