package com.zaldebex.health.modules.mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.MallItemGoodsBinding
import com.zaldebex.health.modules.mall.data.GoodsItemInfo

import com.chad.library.adapter.base.module.LoadMoreModule

class GoodsListAdapter :
    BaseQuickAdapter<GoodsItemInfo, BaseDataBindingHolder<MallItemGoodsBinding>>(R.layout.mall_item_goods), LoadMoreModule {

    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn) // 添加动画效果
    }

    /**
     * The click is routed through the adapter's item listener using the item's current position,
     * so the position stays correct after list changes.
     */
    override fun convert(holder: BaseDataBindingHolder<MallItemGoodsBinding>, item: GoodsItemInfo) {
        val binding = holder.dataBinding
        binding?.let {
            it.setGoods(item)
            // Binding right away avoids a frame where a recycled row still shows the previous
            // item's data.
            it.executePendingBindings()
            it.container.setOnClickListener { view ->
                getOnItemClickListener()?.onItemClick(this, view, getItemPosition(item))
            }
        }
    }
}
