/*
 * Binds a banner item into a news broadcast row by painting the container with a rounded gradient,
 * loading the remote icon and showing a highlighted title. If the item's data is not a BannerInfo,
 * the cast yields null and every field is read as null.
 */
package com.didi.sdk.business.core.hotmap.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.BannerInfo
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.foundation.tools.ResourcesUtils
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView
import com.didi.sdk.util.collection.CollectionUtils

class BroadcastViewHolder(itemView: View) : BaseViewHolder(itemView) {

    // 消息播报
    private val newsBroadcastContainer = itemView.findViewById<View>(R.id.ll_news_broadcast)
    private val newsBroadcastIcon = itemView.findViewById<NetImageView>(R.id.iv_news_broadcast_icon)
    private val newsBroadcastTv = itemView.findViewById<KfTextView>(R.id.tv_news_broadcast)

    override fun bind(item: KFPanelInfo.IMultiItemType) {
        val bannerInfo = (item.data as? BannerInfo)
        // The background is replaced only when gradient colors are present; otherwise the
        // container keeps whatever background it already has from an earlier bind.
        if (!CollectionUtils.isEmpty(bannerInfo?.gradientColors)) {
            // One radius is passed for all four corners, so the left-to-right gradient has
            // uniformly rounded corners.
            val radius = ResourcesUtils.getDimension(R.dimen._12_dp)
            newsBroadcastContainer.background = ResourcesUtils.applyGradient(
                GradientDrawable(), bannerInfo?.gradientColors,
                GradientDrawable.Orientation.LEFT_RIGHT, radius, radius, radius, radius)
        }
        newsBroadcastIcon.loadImage(bannerInfo?.imageUrl)
        // The title is highlighted using the current city id fetched at bind time, so each bind
        // reads the city id afresh.
        newsBroadcastTv.text = TextUtil.highlight(bannerInfo?.title, AppInfoService.getInstance().getCityId(), true)
    }
}
