/*
 * Hosts the app's three tabs. The draw, home and mine fragments are fetched by ARouter path once
 * and placed in a ViewPager2. The pager and the bottom navigation bar are kept in step in both
 * directions: selecting a menu item moves the pager to the same index, and swiping checks the menu
 * item at the new index. Because of this, the list order must match the menu order. It also sets a
 * transparent status bar and loads an interstitial ad.
 */
package com.zaltabex.module_host

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_host.databinding.ActivityMainBinding
import com.gyf.immersionbar.ImmersionBar
import com.ll.module_build.base.activity.BaseActivity
import com.ll.module_common.arouter.ARouterConstants
import com.viterbics.basecore.ad.AdShowUtils

@Route(path = ARouterConstants.HOME_MAIN_PAGE)
class MainActivity : BaseActivity<ActivityMainBinding>() {

    override fun initView() {
        // Each path must resolve to a Fragment, or the cast throws at startup.
        val fragmentList = arrayListOf(
            ARouter.getInstance().build("/home/route/DRAW_PAGE").navigation() as Fragment,
            ARouter.getInstance().build("/home/route/HOME_PAGE").navigation() as Fragment,
            ARouter.getInstance().build("/mine/route/MINE_PAGE").navigation() as Fragment
        )
        withBinding {
            viewPager.apply {
                // With three pages, a limit of 2 keeps every page alive from any position; for
                // example, from page 0 both pages 1 and 2 stay loaded.
                offscreenPageLimit = 2
                adapter = object : FragmentStateAdapter(this@MainActivity) {
                    override fun getItemCount(): Int = fragmentList.size

                    override fun createFragment(position: Int): Fragment = fragmentList[position]
                }
                // Keeps the bottom navigation in sync with the swiped page
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        binding.bottomNavigationView.menu.getItem(position).isChecked = true
                    }
                })
            }
            // A null tint list shows the menu icons in their own drawable colors.
            bottomNavigationView.itemIconTintList = null
            bottomNavigationView.setOnNavigationItemSelectedListener { item ->
                val menu = binding.bottomNavigationView.menu
                for (index in 0 until menu.size()) {
                    if (menu.getItem(index).itemId == item.itemId) {
                        binding.viewPager.currentItem = index
                    }
                }
                // Returning true lets the tapped item be shown as selected.
                true
            }
        }
        AdShowUtils.getInstance().loadInterstitialAD(this,AdShowUtils.getInstance().getInterstitialAdKey("MainActivity"))
    }

    override fun initBar() {
        super.initBar()
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        AdShowUtils.getInstance().destoryInterstitalAd("MainActivity")
    }
}
