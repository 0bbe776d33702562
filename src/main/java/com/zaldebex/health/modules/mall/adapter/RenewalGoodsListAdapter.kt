/*
 * Binds RenewalGoods rows through data binding, one item per row, with the ScaleIn animation and
 * load-more support. No click handling is set up here. Rows with no data binding are skipped.
 */
package com.zaldebex.health.modules.mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.MallDialogItemRenewalGoodsBinding
import com.zaldebex.health.modules.mall.data.RenewalGoods

import com.chad.library.adapter.base.module.LoadMoreModule

class RenewalGoodsListAdapter() :
    BaseQuickAdapter<RenewalGoods, BaseDataBindingHolder<MallDialogItemRenewalGoodsBinding>>(R.layout.mall_dialog_item_renewal_goods), LoadMoreModule {

    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn) // 添加动画效果
    }

    override fun convert(holder: BaseDataBindingHolder<MallDialogItemRenewalGoodsBinding>, item: RenewalGoods) {
        val binding = holder.dataBinding
        binding?.let {
            it.setRenewalGoods(item)
            // Running the bindings now keeps a recycled row from briefly showing its previous
            // item.
            it.executePendingBindings()
        }
    }
}
