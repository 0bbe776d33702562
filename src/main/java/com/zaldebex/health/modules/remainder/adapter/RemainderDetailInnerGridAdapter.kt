/*
 * Fills one cell of the check-up grid per CheckUpItem. The name goes into the text view, and the
 * item's number decides whether the image shows. Views are set directly rather than through a
 * binding variable.
 */
package com.zaldebex.health.modules.remainder.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.RemainderInnerItemDetailBinding
import com.zaldebex.health.modules.remainder.data.CheckUpItem

import com.chad.library.adapter.base.module.LoadMoreModule

class RemainderDetailInnerGridAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<RemainderInnerItemDetailBinding>>(R.layout.remainder_inner_item_detail), LoadMoreModule {
    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<RemainderInnerItemDetailBinding>, item: Any) {
        val mBinding = (holder as BaseDataBindingHolder<RemainderInnerItemDetailBinding>).dataBinding
        // Any item that is not a CheckUpItem throws ClassCastException here.
        val mData = item as CheckUpItem
        mBinding?.textView?.text = mData.name
        mBinding?.imageView?.let { imageView->
            when(mData.number) {
                0 -> imageView.visibility = View.GONE
                1 -> imageView.visibility = View.VISIBLE
                else -> {}
            }
        }
    }
}
