/*
 * Binds a reward recommendation into a card showing its title and distance, a navigation button,
 * and the extra info, tags and labels rows. Tapping the button forwards map parameters and extra
 * data to the optional listener and then reports the recommendation's tags. The three rows are
 * filled by the shared bindExtraInfo, bindTags and bindLabels helpers.
 */
package com.didi.sdk.business.core.hotmap.adapter

import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.RewardRecommendReporter
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.business.core.hotmap.mode.RewardRecommend
import com.didi.sdk.tools.widgets.KfTextView

class RewardRecommendCardViewHolder(
    itemView: View,
    private val listener: RecommendListAdapter.OnRecommendListListener?
) : BaseViewHolder(itemView) {

    private val tvTitle = itemView.findViewById<KfTextView>(R.id.reward_recommend_title_tv)

    private val llExtra = itemView.findViewById<LinearLayout>(R.id.reward_recommend_extra_info_ll)

    private val llTags = itemView.findViewById<LinearLayout>(R.id.reward_recommend_tags_ll)

    private val llLabels = itemView.findViewById<LinearLayout>(R.id.reward_recommend_labels_ll)

    private val tvDistanceDesc = itemView.findViewById<KfTextView>(R.id.reward_recommend_distance_desc_tv)

    private val tvNaviBtn = itemView.findViewById<KfTextView>(R.id.reward_recommend_navi_tv)

    override fun bind(item: KFPanelInfo.IMultiItemType) {
        val recommend = item.data as? RewardRecommend
        tvTitle.text = recommend?.title
        tvDistanceDesc.text = recommend?.distance
        // The click listener is set only for a non-null recommendation, so a card bound with other
        // data keeps any listener from a previous bind.
        recommend?.let {
            tvNaviBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // When the listener is null the navigation callback is skipped, but the tag
                    // report below still runs on every tap.
                    listener?.onRecommendClick(MapServiceProvider.Params(it.id, it.address,
                        it.title, 4, null), recommend.extraData)
                    RewardRecommendReporter.report(recommend.tags)
                }
            })
        }
        // If the data is not a RewardRecommend, each of these helpers receives null.
        bindExtraInfo(llExtra, recommend?.extra)
        bindTags(llTags, recommend?.tags)

        bindLabels(llLabels, recommend?.labels)
    }
}
