package com.alibaba.android.arouter.register

import com.alibaba.android.arouter.core.LogisticsCenter

/**
 * Stand-in for the arouter-register Gradle plugin, which a Maven build cannot run: registers
 * arouter-api's own route tables (its interceptor and autowired services), which ARouter.init's
 * dex scan does not find here. Call it before ARouter.init.
 */
object ArouterApiRegister {
    fun register() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (table in listOf("Root", "Providers")) {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$table\$\$arouterapi")
        }
    }
}
