/*
 * Fragment base that fills the rv_video list in its binding with the given videos, showing each
 * title in itemLayout; a tap opens the article route with that video's url as mUrl.
 */
package com.ll.module_build.base.fragment

import androidx.recyclerview.widget.*
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ll.module_build.R
import com.ll.module_build.ui.mine.Video
import com.ll.module_common.arouter.ARouterConstants

abstract class BaseVideoListFragment<VB : ViewBinding>(val videos: List<Video>, val itemLayout: Int) : BaseFragment<VB>() {
    override fun initView() {
        // The !! throws if the subclass's layout has no rv_video RecyclerView.
        val list = binding.root.findViewById<RecyclerView>(R.id.rv_video)!!
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : BaseQuickAdapter<Video, BaseViewHolder>(itemLayout, videos.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: Video) {
                holder.setText(R.id.tv_title, item.title)
            }
        }.apply {
            // The adapter holds a copy of videos, so a click position indexes videos correctly
            // only while the adapter's data stays unchanged.
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build(ARouterConstants.HOME_ARTICLE_PAGE).withString("mUrl", videos[position].url).navigation()
            }
        }
    }
}
