/*
 * Shows the child entries of one YunweiWiki group as grid cells bound through data binding, and
 * plays a scale-in animation. YunWeiWikiAdapter creates one of these for each group row and fills
 * it with setList.
 */
package com.zaldebex.health.modules.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.ItemWikiListItemBinding
import com.zaldebex.health.modules.home.data.YunweiWiki
import app.listeners.MultiItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule

class YunWeiWikGridAdapter : BaseQuickAdapter<YunweiWiki.Children, BaseDataBindingHolder<ItemWikiListItemBinding>>(R.layout.item_wiki_list_item), LoadMoreModule {
    init {
        // ScaleIn plays as cells appear, but YunWeiWikiAdapter turns animation off on the nested
        // grids it creates.
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemWikiListItemBinding>, item: YunweiWiki.Children) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.child = item
            if (binding.child != null) {
                // Applies the new child to the views right away instead of on the next frame, so a
                // recycled cell does not keep showing the previous item's values.
                binding.executePendingBindings()
                // A tap opens the article list of this child category.
                binding.categoryView.setOnClickListener(MultiItemClickListener(2, this, binding))
            }
        }
    }
}
