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

import module.AdapterModule

/**
 * Items are typed Any but convert casts each to BabyItem, so only BabyItem entries may be added;
 * anything else throws ClassCastException.
 */
class BabyListAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.my_item_baby), AdapterModule {
    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    var isEditMode = false
    /**
     * Position of the tapped item in edit mode; -1 means nothing is selected, so no row shows the
     * selected icon.
     */
    var selectedPosition = -1
    public var selectedBabyId: String? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The cast assumes the holder is a BaseDataBindingHolder; a null binding skips the row.
        val holder = holder as BaseDataBindingHolder<MyItemBabyBinding>
        val babyItem = item as BabyItem
        val binding = holder.dataBinding ?: return
        binding.babyItem = babyItem
        binding.executePendingBindings()
        // Sex 1 shows the male icon and 0 the female icon; null or any other value sets no image,
        // so a recycled view keeps its previous icon.
        if ((babyItem.babySex != null) && babyItem.babySex == 1) {
            binding.circleImageView.setImageResource(R.mipmap.ic_male)
        }else if ((babyItem.babySex != null) && babyItem.babySex == 0) {
            binding.circleImageView.setImageResource(R.mipmap.ic_female)
        }
        if (isEditMode) {
            binding.imageView.visibility = View.VISIBLE
            // Selection is compared by the item's current position, so inserting or removing items
            // before it moves the mark onto another baby.
            if (getItemPosition(babyItem) == selectedPosition) {
                binding.imageView.setImageResource(R.mipmap.bg_home_blue_select)
            } else {
                binding.imageView.setImageResource(R.mipmap.bg_home_blue_unselected)
            }
            binding.infoText.visibility = View.GONE
            // infoText is shown only for the baby whose id equals selectedBabyId; a null
            // selectedBabyId matches only an item whose id is also null.
            if (babyItem.id == selectedBabyId)
                binding.infoText.visibility = View.VISIBLE
        } else {
            binding.imageView.visibility = View.GONE
            binding.infoText.visibility = View.GONE
        }
        // in edit mode a tap selects the baby, otherwise it opens the baby's file
        setNoRepeatClick(binding.clBaby) {
            if (it == binding.clBaby) {
                val position = getItemPosition(babyItem)
                if (isEditMode) {
                    selectedPosition = position
                    // Refreshes every row so the old selection loses its selected icon.
                    notifyDataSetChanged()
                } else {
                    MyBabyFileActivity.open(context, babyItem)
                }
            }
        }
    }
}
