package com.viterbics.basecore.ad

import android.app.Activity
import android.view.ViewGroup

/**
 * Stand-in for the ad SDK: there is no ad network here. It keeps the keys of the ads loaded until
 * that key is destroyed, shows nothing, and a reward video always fails to load.
 */
class AdShowUtils private constructor() {

    val loadedKeys = mutableSetOf<String>()

    fun loadBannerAd(activity: Activity?, key: String, container: ViewGroup?) {
        loadedKeys += key
    }

    fun destroyBanner(key: String) {
        loadedKeys -= key
    }

    fun getInterstitialAdKey(name: String) = name

    fun loadInterstitialAD(activity: Activity?, key: String) {
        loadedKeys += key
    }

    fun destoryInterstitalAd(key: String) {
        loadedKeys -= key
    }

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

    companion object {
        private val instance = AdShowUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
