/*
 * Binds OrderItemInfo rows and overwrites the create-time text with the moment of binding. A row
 * tap is passed to the adapter's item click listener. Rows animate in with ScaleIn, and load-more
 * support comes from LoadMoreModule.
 */
package com.zaldebex.health.modules.mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.MallItemOrderBinding
import com.zaldebex.health.modules.mall.data.OrderItemInfo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import com.chad.library.adapter.base.module.LoadMoreModule

class OrderListAdapter : BaseQuickAdapter<OrderItemInfo, BaseDataBindingHolder<MallItemOrderBinding>>(R.layout.mall_item_order), LoadMoreModule {

    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn) // 添加动画效果
    }

    override fun convert(holder: BaseDataBindingHolder<MallItemOrderBinding>, item: OrderItemInfo) {
        val binding = holder.dataBinding
        binding?.let {
            // The time is taken when the row binds, not from the item. With pattern
            // yyyyMMdd_HHmmss, a bind at 09:30:12 ends in "_093012".
            val now =
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                    Date()
                )
            it.setOrderItemInfo(item)
            it.createTimeText.text = now
            it.executePendingBindings()
            // The position is looked up from the item at click time, and nothing happens when no
            // item click listener is set.
            it.rootLayout.setOnClickListener { view ->
                getOnItemClickListener()?.onItemClick(this, view, getItemPosition(item))
            }
        }
    }
}
