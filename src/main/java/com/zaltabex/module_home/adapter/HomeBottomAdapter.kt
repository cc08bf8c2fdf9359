/*
 * Adapter that shows each Rmht title in tv_title of video_item; it starts with no data, so its
 * user must supply the items.
 */
package com.zaltabex.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltabex.module_home.R
import com.zaltabex.module_home.db.Rmht

class HomeBottomAdapter : BaseQuickAdapter<Rmht, BaseViewHolder>(R.layout.video_item) {
    override fun convert(holder: BaseViewHolder, item: Rmht) {
        holder.setText(R.id.tv_title, item.title)
    }
}
