/*
 * Binds privilege entries to RecyclerView rows through multitype: onCreateViewHolder inflates a
 * row binding per holder, and onBindViewHolder refills title, highlighted content and tags on
 * every bind.
 */
package com.didi.sdk.business.core.carstatus.intercept.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.carstatus.R
import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo
import com.didi.sdk.business.core.carstatus.databinding.HhCarstatusOrderBoomPrivilegeItemBinding
import com.didi.sdk.foundation.tools.ResourcesUtils
import com.didi.sdk.tools.utils.Highlighter
import me.drakeet.multitype.ItemViewBinder

class PrivilegeViewHolder :
    ItemViewBinder<HookInfoBoom.PrivilegeInfo, PrivilegeViewHolder.ViewHolder>() {

    companion object {
        /**
         * Resolved once, when the companion is first used, so every row shares this colour.
         */
        private val HIGHLIGHT_COLOR = ResourcesUtils.getColor(R.color.color_FA6528)
    }

    class ViewHolder(val binding: HhCarstatusOrderBoomPrivilegeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        /**
         * Passing false leaves attaching the row to RecyclerView itself.
         */
        val binding = HhCarstatusOrderBoomPrivilegeItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HookInfoBoom.PrivilegeInfo) {
        holder.binding.apply {
            tvTitle.text = item.title
            ResourcesUtils.setText(
                tvContent,
                Highlighter.highlight(item.content, 24, HIGHLIGHT_COLOR, true)
            )
            // The safe cast yields null when tags is not a MutableList, so setTags receives null
            // instead of throwing.
            tagList.setTags(item.tags as? MutableList<TagInfo>)
        }
    }
}
