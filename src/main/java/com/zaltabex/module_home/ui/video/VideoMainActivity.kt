/*
 * Hosts the video route screen by inflating activity_video_main directly. It shows a banner ad in
 * the layout_ad container while the activity lives and releases it on destroy.
 */
package com.zaltabex.module_home.ui.video

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.ll.module_common.arouter.ARouterConstants
import com.zaltabex.module_home.R
import com.viterbics.basecore.ad.AdShowUtils

@Route(path = ARouterConstants.HOME_VIDEO_PAGE)
class VideoMainActivity : AppCompatActivity() {

    var layout_ad: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_main)
        // This lookup must follow setContentView; before that the view does not exist, and the
        // banner would get a null container.
        layout_ad = findViewById(R.id.layout_ad)
        AdShowUtils.getInstance().loadBannerAd(this,"VideoMainActivityBanner",layout_ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        AdShowUtils.getInstance().destroyBanner("VideoMainActivityBanner")
    }

}
