package com.zaltabex.module_host

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Starts the app from its manifest's launcher, as a user does. */
fun startApp() = RuntimeEnvironment.getApplication().let { app ->
    // ARouter keeps the first test's Application: point it at this test's.
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<MainActivity>, launch).setup()
        .also { shadowOf(Looper.getMainLooper()).idle() }
}
