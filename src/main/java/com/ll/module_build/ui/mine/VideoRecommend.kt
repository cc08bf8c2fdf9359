package com.ll.module_build.ui.mine

class Video(val title: String, val url: String)

val videoRecommend = listOf(
    Video("简笔画入门", "https://m.bilibili.com/search?keyword=简笔画入门"),
    Video("儿童填色", "https://m.bilibili.com/search?keyword=儿童填色"),
    Video("创意涂鸦", "https://m.bilibili.com/search?keyword=创意涂鸦")
)
