/*
 * Renders a list of BabyItem rows in one of two modes, chosen by isEditMode. In normal mode a tap
 * opens MyBabyFileActivity for that baby. In edit mode a tap stores the row's index in
 * selectedPosition and rebinds every row, so only that row shows the selected marker. A separate
 * label appears in edit mode on the row whose id equals selectedBabyId. The owner sets isEditMode
 * and selectedBabyId and must then refresh the adapter for rows to redraw.
 */
package com.zaldebex.health.modules.my.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.MyItemBabyBinding
import com.zaldebex.health.modules.my.data.BabyItem
import com.zaldebex.health.modules.my.ui.MyBabyFileActivity
import com.zaldebex.lib_base.ext.setNoRepeatClick

import com.chad.library.adapter.base.module.LoadMoreModule

class BabyListAdapter :
    BaseQuickAdapter<Any, BaseDataBindingHolder<MyItemBabyBinding>>(R.layout.my_item_baby), LoadMoreModule {
    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    var isEditMode = false
    /**
     * -1 means no row is selected, because a row's index is 0 or above.
     */
    var selectedPosition = -1
    public var selectedBabyId: String? = null

    override fun convert(holder: BaseDataBindingHolder<MyItemBabyBinding>, item: Any) {
        val holder = holder as BaseDataBindingHolder<MyItemBabyBinding>
        val babyItem = item as BabyItem
        val binding = holder.dataBinding ?: return
        binding.setBabyItem(babyItem)
        binding.executePendingBindings()
        // A value of 1 shows the male avatar and 0 the female one; null or any other value leaves
        // avatarImage unchanged.
        if ((babyItem.babySex != null) && babyItem.babySex == 1) {
            binding.avatarImage.setImageResource(R.mipmap.ic_male)
        }else if ((babyItem.babySex != null) && babyItem.babySex == 0) {
            binding.avatarImage.setImageResource(R.mipmap.ic_female)
        }
        if (isEditMode) {
            binding.imageView.visibility = View.VISIBLE
            if (getItemPosition(babyItem) == selectedPosition) {
                binding.imageView.setImageResource(R.mipmap.bg_home_blue_select)
            } else {
                binding.imageView.setImageResource(R.mipmap.bg_home_blue_unselected)
            }
            binding.textView.visibility = View.GONE
            // This label follows selectedBabyId rather than selectedPosition, so it can sit on a
            // different row from the selection marker.
            if (babyItem.id == selectedBabyId)
                binding.textView.visibility = View.VISIBLE
        } else {
            binding.imageView.visibility = View.GONE
            binding.textView.visibility = View.GONE
        }
        // in edit mode a tap selects the baby, otherwise it opens the baby's file
        setNoRepeatClick(binding.contentLayout) {
            if (it == binding.contentLayout) {
                // The index is looked up at tap time, not at bind time.
                val position = getItemPosition(babyItem)
                if (isEditMode) {
                    selectedPosition = position
                    // Rebinding every row also clears the marker on the row that was selected
                    // before.
                    notifyDataSetChanged()
                } else {
                    MyBabyFileActivity.open(context, babyItem)
                }
            }
        }
    }
}
