/*
 * Binds the home header row: bind accepts an item only when its type is TYPE_HEADER and its
 * payload is a HeaderInfo, then hands that payload to the container view, while bindPartial
 * forwards change maps unchecked. Use build to create instances, since it supplies the required
 * container view.
 */
package com.didi.sdk.business.core.home.component.viewholder.header

import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.header.HomeHeaderContainerView
import com.didi.sdk.business.core.home.model.HomePageInfo

/**
 * @Description 头部的ViewHolder
 */
class HomeHeaderViewHolder(itemView: View) : HHHomeListAdapter.AbsViewHolder(itemView) {

    /**
     * The cast throws ClassCastException if itemView is not a HomeHeaderContainerView.
     */
    private val headerView = itemView as HomeHeaderContainerView

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        if (itemData.getType() == HomeItemViewType.ItemViewType.TYPE_HEADER && itemData.getData() is HomePageInfo.HeaderInfo) {
            headerView.bind(itemData.getData() as HomePageInfo.HeaderInfo)
        } else {
            // On a mismatch, release builds skip binding, so the view keeps its previous content.
            if (AppInfoService.getInstance().isDebug) {
                throw IllegalStateException("The type(${itemData.getType()}) mismatch, " +
                        "expect type is ${HomeItemViewType.ItemViewType.TYPE_HEADER}")
            }
        }
    }

    override fun bindPartial(payloads: MutableMap<String, Any?>) {
        headerView.bindPartial(payloads)
    }

    companion object {

        fun build(root: ViewGroup): HomeHeaderViewHolder {
            return HomeHeaderViewHolder(HomeHeaderContainerView(root.context))
        }
    }
}
