/*
 * Builds the drawing tab. Two buttons open the doodle screen with the same preset brush, passing a
 * mode value as the image path. The coloring button opens a grid screen only after a reward video
 * ad closes or fails to load. A banner ad is loaded into the layout's ad container in initView and
 * released by the same key in onDestroy.
 */
package com.zaltabex.module_home.ui

import android.content.Intent
import android.graphics.Color
import android.view.View
import cn.hzw.doodle.DoodleParams
import com.zaltabex.module_home.databinding.FragmentDrawPageBinding
import com.ll.module_build.base.fragment.BaseFragment
import com.ll.module_draw.draw.GridViewActivity
import com.ll.module_draw.draw.MyDoodleActivity
import com.viterbics.basecore.ad.AdShowUtils

class DrawPageFragment : BaseFragment<FragmentDrawPageBinding>() {

    override fun initView() {
        // All three buttons use onClick, which runs the block on every click of that view.
        withBinding {
           ibCopy.onClick {
              toStartDraw(Fun.COPY_CONTENT)
           }

            ibCreation.onClick {
               toStartDraw(Fun.CREATION_CONTENT)
            }

            ibColoring.onClick {
                // The coloring grid opens once the reward video closes or fails to load
                AdShowUtils.getInstance().loadRewardVideoAd(activity,object :  AdShowUtils.RewardAdInteractionListener{
                    override fun onAdShow() {
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        code: Int,
                        msg: String?
                    ) {
                    }

                    override fun onSkippedVideo() {
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onAdVideoBarClick() {
                    }

                    override fun onAdClose() {
                       GridViewActivity.show(context)
                    }

                    override fun onAdLoadError() {
                        GridViewActivity.show(context)
                    }

                })

            }

            // This key string is the same one passed to destroyBanner in onDestroy, so the two
            // must be changed together.
            AdShowUtils.getInstance().loadBannerAd(activity,"DrawPageFragmentBanner",binding.layoutAd)

        }
    }

    /**
     * Local extension that drops the clicked view argument, so each handler above is a plain block
     * with no parameters.
     */
    fun View.onClick(block: () -> Unit) {
        this.setOnClickListener { _ ->
            block.invoke()
        }
    }

    /**
     * Every drawing launch uses the same brush setup: full screen, paint unit size 3, black paint
     * and scalable items. Only the image path differs between the copy and creation buttons.
     * Request code 2 tags the launch for startActivityForResult.
     */
    fun toStartDraw(imagePath : String) {
        val mDoodleParams = DoodleParams()
        mDoodleParams.mIsFullScreen = true
        mDoodleParams.mImagePath = imagePath
        mDoodleParams.mPaintUnitSize = 3F
        mDoodleParams.mPaintColor = Color.BLACK
        mDoodleParams.mSupportScaleItem = true
        val intent = Intent(context, MyDoodleActivity::class.java)
        intent.putExtra("key_doodle_params", mDoodleParams)
        startActivityForResult(intent, 2)
    }

    override fun onDestroy() {
        super.onDestroy()
        AdShowUtils.getInstance().destroyBanner("DrawPageFragmentBanner")
    }
}
