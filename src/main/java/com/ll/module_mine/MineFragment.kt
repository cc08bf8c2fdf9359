/*
 * Builds the profile screen: it sends the view model's cache data to an observer, makes each
 * tappable view open an activity or call a click handler, and shows a banner ad. The banner is
 * loaded under the key MineFragmentBanner in initView and released under the same key in
 * onDestroy, so both strings must stay equal.
 */
package com.ll.module_mine

import android.content.Intent
import androidx.fragment.app.viewModels
import com.ll.module_build.base.fragment.BaseFragment
import com.ll.module_mine.databinding.FragmentMineBinding
import com.ll.module_mine.mine.MineViewModel
import com.viterbibi.module_common.activity.FeedbackActivity
import com.viterbibi.module_common.activity.UserPrivacyOrAgreementActivity
import com.viterbibi.module_common.utils.AppConfigInfo
import com.viterbics.basecore.ad.AdShowUtils

class MineFragment : BaseFragment<FragmentMineBinding>() {

    private val model by viewModels<MineViewModel>()

    override fun initView() {
        // The fragment is the lifecycle owner, so updates arrive only while it is active, and
        // CacheObserver gets the binding to reach the views.
        model.getcache().observe(this, CacheObserver(binding))

        binding.ys.setOnClickListener {
            val intent = Intent(activity, UserPrivacyOrAgreementActivity::class.java)
            // The type extra carries the enum constant's name as a string, not the constant
            // itself.
            intent.putExtra(
                "type",
                UserPrivacyOrAgreementActivity.PRIVACY.privacy.name
            )
            intent.putExtra(
                "replayCompanyName",
                AppConfigInfo.APP_COMPANY
            )
            intent.putExtra("replayAppName", AppConfigInfo.APP_NAME)
            startActivity(intent)
        }
        binding.yj.setOnClickListener {
            startActivity(Intent(activity, FeedbackActivity::class.java))
        }
        binding.qc.setOnClickListener(QcClickListener(binding,this))
        binding.wdzp.setOnClickListener(WdzpClickListener(this))
        binding.gy.setOnClickListener(GyClickListener())

        AdShowUtils.getInstance().loadBannerAd(
            activity,
            "MineFragmentBanner",
            binding.layoutAd
        )
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()
        AdShowUtils.getInstance().destroyBanner("MineFragmentBanner")
    }
}
