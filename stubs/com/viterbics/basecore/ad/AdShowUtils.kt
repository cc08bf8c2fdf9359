package com.viterbics.basecore.ad

import android.app.Activity
import android.view.ViewGroup

/** Stand-in for the ad SDK: no ad network, so it keeps the loaded ads' keys and shows nothing. */
object AdShowUtils {
    val loadedKeys = mutableSetOf<String>()

    fun getInstance() = this
    fun loadBannerAd(activity: Activity?, key: String, container: ViewGroup?) = loadedKeys.add(key)
    fun destroyBanner(key: String) = loadedKeys.remove(key)
    fun getInterstitialAdKey(name: String) = name
    fun loadInterstitialAD(activity: Activity?, key: String) = loadedKeys.add(key)
    fun destoryInterstitalAd(key: String) = loadedKeys.remove(key)
    fun loadRewardVideoAd(activity: Activity?, listener: RewardAdInteractionListener) = listener.onAdLoadError()

    interface RewardAdInteractionListener {
        fun onAdShow()
        fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, code: Int, msg: String?)
        fun onSkippedVideo()
        fun onVideoComplete()
        fun onAdVideoBarClick()
        fun onAdClose()
        fun onAdLoadError()
    }
}
