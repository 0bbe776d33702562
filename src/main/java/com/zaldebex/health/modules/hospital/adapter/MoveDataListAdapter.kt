/*
 * Lists fetal movement records in a paged list and fills each row's text views directly instead of
 * through binding expressions. convert writes the year, the counts, the total minutes and the
 * start-to-end range using resource format strings. It then hides the year header when the row
 * above has the same year, so consecutive records of one year sit under a single header.
 */
package com.zaldebex.health.modules.hospital.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.ItemHospitalMovementRecordBinding
import com.zaldebex.health.modules.hospital.data.FetalMoveItem

class MoveDataListAdapter :
    BaseQuickAdapter<FetalMoveItem, BaseDataBindingHolder<ItemHospitalMovementRecordBinding>>(R.layout.item_hospital_movement_record),
    LoadMoreModule {

    init {

        //添加动画
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemHospitalMovementRecordBinding>, item: FetalMoveItem) {
        val dataBinding = holder.dataBinding
        val fetalMoveItem = item

        if (dataBinding != null) {
            val year = fetalMoveItem.year
            dataBinding.yearText.text = year
            dataBinding.clickCountText.text = fetalMoveItem.clickCount.toString()
            dataBinding.effectiveCountText.text = fetalMoveItem.effectiveCount.toString()
            dataBinding.totalTimeText.text = String.format(context.getString(R.string.fetal_move_list_minute), fetalMoveItem.totalTime)
            dataBinding.timeRangeText.text = String.format(context.getString(R.string.fetal_move_list_time), fetalMoveItem.minuteStart, fetalMoveItem.minuteEnd)
            // Reset to visible first because holders are reused; otherwise a header hidden for an
            // earlier row would stay hidden here.
            dataBinding.yearText.visibility = View.VISIBLE

            val position: Int = getItemPosition(item)
            // Hide the year header when it repeats the one of the preceding row in the list
            data.getOrNull(position - 1)?.let {

                // The first row always keeps its year header.
                if (position == 0) {
                    return@let
                } else {
                    // With ignoreCase false this is an exact, case-sensitive comparison of the two
                    // year strings.
                    if (it.year.equals(fetalMoveItem.year, false)) {
                        dataBinding.yearText.visibility = View.GONE
                    }
                }
            }


        }
    }
}
