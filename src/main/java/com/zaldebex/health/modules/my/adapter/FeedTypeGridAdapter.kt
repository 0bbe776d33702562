/*
 * Shows each BabyDiseaseDict.DictBean's value as a pill in a grid. The entry whose index equals
 * selectedPosition gets the white-on-bright style, and the rest are drawn grey. No click handling
 * is installed, so the owner sets selectedPosition and refreshes the adapter to move the
 * highlight.
 */
package com.zaldebex.health.modules.my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.MyItemFeedbackTypeBinding
import com.zaldebex.health.modules.my.data.BabyDiseaseDict

import com.chad.library.adapter.base.module.LoadMoreModule

class FeedTypeGridAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<MyItemFeedbackTypeBinding>>(R.layout.my_item_feedback_type), LoadMoreModule {
    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    /**
     * The default of -1 highlights no entry.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseDataBindingHolder<MyItemFeedbackTypeBinding>, item: Any) {
        val holder = holder as BaseDataBindingHolder<MyItemFeedbackTypeBinding>
        val bean = item as BabyDiseaseDict.DictBean
        val binding = holder.dataBinding ?: return
        val type = bean.value
        binding.typeText.text = type
        // Both branches set the text appearance and the background, so a recycled view never keeps
        // the previous item's styling.
        val position = getItemPosition(item)
        if (selectedPosition == position) {
            binding.typeText.setTextAppearance(R.style.Body20SemiBoldWhite)
            binding.typeText.setBackgroundResource(R.drawable.shape_radius24_bright)
        }else{
            binding.typeText.setTextAppearance(R.style.Body20SemiBoldGrey)
            binding.typeText.setBackgroundResource(R.drawable.shape_radius24_grey28)
        }
    }
}
