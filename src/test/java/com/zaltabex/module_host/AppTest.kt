package com.zaltabex.module_host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.*
import com.ll.module_draw.draw.MyDoodleActivity
import com.zaltabex.module_home.ui.DrawPageFragment
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Starts the app from its manifest's launcher, as a user does, and follows what it opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    val app = RuntimeEnvironment.getApplication()!!
    val start by lazy {
        // ARouter and AndroidViewModelFactory keep the first test's Application: point them at this test's.
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "mContext", app)
        setStatic("androidx.lifecycle.ViewModelProvider\$AndroidViewModelFactory", "sInstance", null)
        open<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    private fun setStatic(owner: String, field: String, value: Any?) =
        Class.forName(owner).getDeclaredField(field).apply { isAccessible = true }.set(null, value)

    fun <T> page(index: Int) = start.get().supportFragmentManager.findFragmentByTag("f$index") as T

    fun next() = shadowOf(app).nextStartedActivity!!

    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> open(intent: Intent) = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent)
        .setup().also { shadowOf(Looper.getMainLooper()).idle() }

    fun <V : View> content(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as V

    /** Copy on the draw page, a stroke on the doodle screen, save: the work's path. */
    fun saveWork(): String {
        page<DrawPageFragment>(0).binding.ibCopy.performClick()
        val doodle = open<MyDoodleActivity>(next()).get()
        val screen = content<ViewGroup>(doodle)
        for ((action, at) in listOf(0 to 10F, 2 to 200F)) screen.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, at, 0))
        screen.getChildAt(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(doodle).resultCode)
        return shadowOf(doodle).resultIntent.getStringExtra("key_image_path")!!
    }
}
