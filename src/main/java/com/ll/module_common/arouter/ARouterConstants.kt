/*
 * Home route paths; App uses their first segment, home, as the ARouter group.
 */
package com.ll.module_common.arouter

object ARouterConstants {
    const val HOME_MAIN_PAGE = "/home/route/MAIN_PAGE"
    const val HOME_ARTICLE_PAGE = "/home/route/ARTICLE_PAGE"
    const val HOME_VIDEO_PAGE = "/home/route/VIDEO_PAGE"
    const val FIXED_FIRE_NUMBER = "huahua_kefu"
}
