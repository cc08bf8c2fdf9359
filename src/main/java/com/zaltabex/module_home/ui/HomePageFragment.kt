/*
 * Shows the home tab: a three-column grid of hot items from HomeViewModel, where tapping an item
 * navigates through ARouter to that item's route. It also has a button that checks for WeChat and
 * passes a fixed constant to ApkUtils.copyText, plus a banner ad released on destroy.
 */
package com.zaltabex.module_home.ui

import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.adapter.HomeBottomAdapter
import com.zaltabex.module_home.databinding.FragmentHomePageBinding
import com.zaltabex.module_home.db.Rmht
import com.ll.module_build.base.fragment.BaseFragment
import com.ll.module_common.arouter.ARouterConstants
import com.viterbics.basecore.ad.AdShowUtils

class HomePageFragment : BaseFragment<FragmentHomePageBinding>() {

    val adapter by lazy {
        HomeBottomAdapter()
    }

    private val model by viewModels<HomeViewModel>()

    override fun initView() {
        withBinding {
            rvHot.layoutManager = GridLayoutManager(context,3)
            rvHot.adapter = adapter
            // Each tapped item is cast to Rmht, and an item whose route is null or empty is
            // ignored instead of navigating.
            adapter.setOnItemClickListener { adapter, view, position ->
                val rmht =  adapter.data[position] as Rmht
                if (!TextUtils.isEmpty(rmht.route)) {
                    ARouter.getInstance().build(rmht.route)
                            .navigation()
                }
            }
            ivRecommendToWechat.setOnClickListener {
                // The toast only warns; the copy below runs whether or not WeChat is installed.
                if (!CommonUtils.isWechatInstalled(requireActivity())) {
                    Toast.makeText(requireContext(), "请检查是否安装微信！！！", Toast.LENGTH_SHORT).show()
                }
                ApkUtils.copyText(requireActivity(), ARouterConstants.FIXED_FIRE_NUMBER)

            }
        }
        model.hotList.observe(requireActivity(), Observer {
            // An empty emission is skipped, so the grid keeps whatever list it last showed.
            if(it.isNotEmpty()){
                adapter.setList(it)
            }
        })

        AdShowUtils.getInstance().loadBannerAd(activity,"HomePageFragmentBanner",binding.layoutAd)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        AdShowUtils.getInstance().destroyBanner("HomePageFragmentBanner")
    }
}
