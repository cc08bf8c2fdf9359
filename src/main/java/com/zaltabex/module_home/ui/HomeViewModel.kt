/*
 * Holds three fixed home list entries, each routed to the video page.
 */
package com.zaltabex.module_home.ui

import androidx.lifecycle.*
import com.ll.module_common.arouter.ARouterConstants
import com.zaltabex.module_home.db.Rmht

class HomeViewModel : ViewModel() {
    val hotList = MutableLiveData(listOf("简笔画", "填色", "涂鸦").map { Rmht(it, ARouterConstants.HOME_VIDEO_PAGE) })
}
