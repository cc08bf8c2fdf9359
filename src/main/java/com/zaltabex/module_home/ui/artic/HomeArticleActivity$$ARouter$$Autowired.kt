/*
 * Fills HomeArticleActivity's mUrl from the launch intent's extras, as part of ARouter's Autowired
 * injection.
 */
package com.zaltabex.module_home.ui.artic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter自动赋值模板
 */
public class `HomeArticleActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    /**
     * When the intent has no extras or no mUrl entry, the field keeps its current value, which
     * starts as an empty string.
     */
    public override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
         (target as HomeArticleActivity).run {
            // String
            mUrl = intent.extras?.getString("mUrl",mUrl) ?: mUrl
        }
    }
}
