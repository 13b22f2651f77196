/*
 * Shows the header image loaded from the item's data when that data is a non-empty String URL, and
 * hides the image otherwise.
 */
package com.didi.sdk.business.core.hotmap.adapter

import android.view.View
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.NetImageView

class RewardRecommendTitleViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val headerImageView = itemView.findViewById<NetImageView>(R.id.reward_recommend_title_icon)

    override fun bind(item: KFPanelInfo.IMultiItemType) {
        val url = (item.data as? String)
        if (!TextUtil.isEmpty(url)) {
            headerImageView.loadImage(url)
            headerImageView.visibility = View.VISIBLE
        } else {
            // GONE drops the image from layout so the title row reserves no space for it.
            headerImageView.visibility = View.GONE
        }
    }
}
