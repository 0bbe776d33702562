/*
 * Lists YunweiWiki groups. Each row binds its group through data binding and holds a nested
 * three-column grid of that group's children.
 */
package com.zaldebex.health.modules.home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.ItemWikiListBinding
import com.zaldebex.health.modules.home.data.YunweiWiki
import com.chad.library.adapter.base.module.LoadMoreModule

class YunWeiWikiAdapter : BaseQuickAdapter<YunweiWiki, BaseDataBindingHolder<ItemWikiListBinding>>(R.layout.item_wiki_list), LoadMoreModule {

    init {
        // Only this outer list animates its rows; the nested grids have animation turned off.
        setAnimationWithDefault(AnimationType.ScaleIn)

    }

    override fun convert(holder: BaseDataBindingHolder<ItemWikiListBinding>, item: YunweiWiki) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.wiki = item
            if (binding.wiki != null) {
                // Applies the group to the row's views immediately, before the nested grid is set
                // up.
                binding.executePendingBindings()
                val recyclerView = binding.recyclerView
                val context = recyclerView.context
                recyclerView.layoutManager = GridLayoutManager(context, 3)
                // A new grid adapter is created on every bind, so a recycled row drops its
                // previous grid and whatever that grid held.
                val adapter = YunWeiWikGridAdapter()
                recyclerView.adapter = adapter
                // Set after construction because the grid adapter's init turns on ScaleIn; cells
                // then appear inside the animated row without their own animation.
                adapter.animationEnable = false
                val children = binding.wiki!!.children
                // setList replaces the grid's data with this group's children.
                adapter.setList(children)
            }
        }
    }
}
