package com.alibaba.android.arouter.register

import com.alibaba.android.arouter.core.LogisticsCenter

/** Stand-in for the arouter-register Gradle plugin: registers arouter-api's own routes. */
object ArouterApiRegister {
    fun register() = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).run {
        isAccessible = true
        for (table in listOf("Root", "Providers")) invoke(null, "com.alibaba.android.arouter.routes.ARouter$$$table$\$arouterapi")
    }
}
