/*
 * Sets up ARouter and registers the app's pages in code. Each path maps to a class, typed as an
 * activity when the class extends Activity and as a fragment otherwise. These calls must follow
 * ARouter.init, because getInstance throws before init has run.
 */
package com.zaltabex.module_host

import android.app.*
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.register.ArouterApiRegister
import com.ll.module_common.arouter.ARouterConstants
import com.ll.module_mine.MineFragment
import com.zaltabex.module_home.ui.*
import com.zaltabex.module_home.ui.artic.HomeArticleActivity
import com.zaltabex.module_home.ui.video.VideoMainActivity

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ArouterApiRegister.register()
        ARouter.init(this)
        addRoutes(
            "/home/route/DRAW_PAGE" to DrawPageFragment::class.java,
            "/home/route/HOME_PAGE" to HomePageFragment::class.java,
            ARouterConstants.HOME_MAIN_PAGE to MainActivity::class.java,
            ARouterConstants.HOME_ARTICLE_PAGE to HomeArticleActivity::class.java,
            ARouterConstants.HOME_VIDEO_PAGE to VideoMainActivity::class.java
        )
        // ARouter takes one group per call.
        addRoutes("/mine/route/MINE_PAGE" to MineFragment::class.java)
    }

    /**
     * The group is the first path segment: /mine/route/MINE_PAGE splits into "", mine, route and
     * MINE_PAGE, so index 1 gives mine.
     */
    private fun addRoutes(vararg routes: Pair<String, Class<*>>) = ARouter.getInstance().addRouteGroup { atlas ->
        for ((path, page) in routes) atlas[path] = RouteMeta.build(
            if (Activity::class.java.isAssignableFrom(page)) RouteType.ACTIVITY else RouteType.FRAGMENT,
            page, path, path.split("/")[1], -1, Int.MIN_VALUE
        )
    }
}
