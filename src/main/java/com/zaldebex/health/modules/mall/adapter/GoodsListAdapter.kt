/*
 * Binds GoodsItemInfo rows through data binding. Each row's container gets a SwitchClickListener
 * carrying the code 3, this adapter and the row's item. Rows animate in with ScaleIn, and
 * load-more support comes from LoadMoreModule.
 */
package com.zaldebex.health.modules.mall.adapter

import app.listeners.SwitchClickListener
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
     * A tap on the row opens the goods detail of this item.
     */
    override fun convert(holder: BaseDataBindingHolder<MallItemGoodsBinding>, item: GoodsItemInfo) {
        val binding = holder.dataBinding
        binding?.let {
            it.setGoods(item)
            // Running the bindings now makes a recycled row show this item at once, not its old
            // data for a frame.
            it.executePendingBindings()
            it.container.setOnClickListener(SwitchClickListener(3, this, item))
        }
    }
}
