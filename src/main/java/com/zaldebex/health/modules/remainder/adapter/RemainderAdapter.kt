/*
 * Shows remainder list rows through data binding, with a scale-in animation and the library's
 * load-more support mixed in; each item, held as Any, is bound as a RemainderListItem.
 */
package com.zaldebex.health.modules.remainder.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.RemainderItemBinding
import com.zaldebex.health.modules.remainder.data.RemainderListItem

import com.chad.library.adapter.base.module.LoadMoreModule

class RemainderAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<RemainderItemBinding>>(R.layout.remainder_item), LoadMoreModule {
    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<RemainderItemBinding>, item: Any) {
        val mBinding = (holder as BaseDataBindingHolder<RemainderItemBinding>).dataBinding
        // Any item that is not a RemainderListItem throws ClassCastException here.
        val mData = item as RemainderListItem
        mBinding?.setItem(mData)
        // Binding at once keeps a recycled row from showing old data for a frame.
        mBinding?.executePendingBindings()
    }
}
