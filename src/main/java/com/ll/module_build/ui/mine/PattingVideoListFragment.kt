/*
 * Hands BaseVideoListFragment videoRecommend and the video_item row layout, and adds no behaviour
 * of its own.
 */
package com.ll.module_build.ui.mine

import com.ll.module_build.R
import com.ll.module_build.base.fragment.BaseVideoListFragment
import com.ll.module_build.databinding.FragmentListVideoBinding

class PattingVideoListFragment: BaseVideoListFragment<FragmentListVideoBinding>(videoRecommend,R.layout.video_item){

}
