/*
 * Renders one privilege child item per RecyclerView row through a multitype item binder. Each row
 * gets an inflated view-binding, a plain title and two highlighted description texts. Tapping the
 * row always reports the item to the constructor's callback and may then route to the item's URL.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.Router
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeLayoutPrivilegeChildCommonItemBinding
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeData.PrivilegeChildItem
import com.didi.sdk.foundation.tools.ResourcesUtils
import com.didi.sdk.tools.utils.TextUtil
import me.drakeet.multitype.ItemViewBinder

class PrivilegeCommonChildViewHolder(
    private val clickCallback: (item: PrivilegeChildItem) -> Unit
) : ItemViewBinder<PrivilegeChildItem, PrivilegeCommonChildViewHolder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // The layout is inflated without attaching to the parent, because the RecyclerView adds
        // the row view itself.
        val binding = HhHomeLayoutPrivilegeChildCommonItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: PrivilegeChildItem) {
        holder.binding.tvTitle.text = item.title

        // Both descriptions go through the same highlight call with identical arguments, so they
        // stay visually matched unless one call is changed alone.
        holder.binding.tvDescLeft.text = TextUtil.highlight(
            item.descLeft,
            24,
            HIGHLIGHT_COLOR,
            true
        )
        holder.binding.tvDescRight.text = TextUtil.highlight(
            item.descRight,
            24,
            HIGHLIGHT_COLOR,
            true
        )

        // Notify the callback first, then open the item's link if it has one
        holder.binding.root.setOnClickListener {
            clickCallback.invoke(item)
            if(!TextUtil.isEmpty(item.url)){
                // The row's own context is used to open the route.
                Router.getInstance().open(holder.itemView.context, item.url ?: "")
            }
        }

    }

    class ViewHolder(val binding: HhHomeLayoutPrivilegeChildCommonItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    companion object {
        /**
         * The color is resolved once, when the companion first initializes, and is shared by every
         * binder instance.
         */
        private val HIGHLIGHT_COLOR = ResourcesUtils.getColor(R.color.color_FA6528)
    }

}
