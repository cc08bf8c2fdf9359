/*
 * Displays a web page for the ARouter article route, with a back button and an interstitial ad
 * keyed by the activity name.
 */
package com.zaltabex.module_home.ui.artic

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltabex.module_home.databinding.ActivityHomeArticleBinding
import com.ll.module_build.base.activity.BaseActivity
import com.ll.module_common.arouter.ARouterConstants
import com.viterbics.basecore.ad.AdShowUtils

@Route(path = ARouterConstants.HOME_ARTICLE_PAGE)
class HomeArticleActivity : BaseActivity<ActivityHomeArticleBinding>() {

    @Autowired()
    @JvmField var mUrl = ""

    override fun initView() {
        with(binding) {
            ivBack.setOnClickListener { this@HomeArticleActivity.finish() }
            // mUrl defaults to empty, so a launch without that extra leaves the web view blank.
            if(mUrl.isNotEmpty()){
                webView.loadUrl(mUrl)
            }
        }
        AdShowUtils.getInstance().loadInterstitialAD(this,"HomeArticleActivity")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroying the web view here frees it together with the activity.
        binding.webView.destroy()
        AdShowUtils.getInstance().destoryInterstitalAd("HomeArticleActivity")
    }

}
