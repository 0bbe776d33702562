/*
 * Shows check reminders as data-bound rows in a list that supports load-more paging. For each row,
 * convert binds the item, shows or hides the end indicator by the row's position, logs that
 * position in debug builds, and sets a click on the root layout that opens CheckDetailActivity
 * unless the reminder's status is 1.
 */
package com.zaldebex.health.modules.hospital.adapter

import android.content.Intent
import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.HospitalItemCheckReminderBinding
import com.zaldebex.health.modules.hospital.data.CheckReminderInfo
import com.zaldebex.health.modules.hospital.ui.CheckDetailActivity
import com.zaldebex.lib_base.ext.setNoRepeatClick
import debug.DebugConfig

class CheckReminderAdapter :
    BaseQuickAdapter<CheckReminderInfo, BaseDataBindingHolder<HospitalItemCheckReminderBinding>>(R.layout.hospital_item_check_reminder),
    LoadMoreModule {

    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<HospitalItemCheckReminderBinding>, item: CheckReminderInfo) {
        val dataBinding = holder.dataBinding
        val checkReminderInfo = item
        if (dataBinding != null) {
            dataBinding.setCheckReminderInfo(checkReminderInfo)
            // The binding is applied now, so a recycled row does not briefly show the previous
            // item's values.
            dataBinding.executePendingBindings()
            // The position is found by looking the item up in the adapter's data.
            val position: Int = getItemPosition(item)
            // Only the row at itemCount - 2 hides its divider, so with one item the check never
            // matches. The view is reused, so every other row makes its divider visible again.
            if (position == itemCount - 2) {
                dataBinding.endIndicatorImage.visibility = View.GONE
            } else {
                dataBinding.endIndicatorImage.visibility = View.VISIBLE
            }
            if (DebugConfig.debug) {
                Log.d("Log", "position $position")
            }
            setNoRepeatClick(dataBinding.rootLayout) {
                when (it) {
                    dataBinding.rootLayout -> {
                        // Status is nullable, so a null status is not 1 and still opens the detail
                        // screen.
                        if (checkReminderInfo.status == 1) {
                            return@setNoRepeatClick
                        }
                        // The intent carries no extras, so the detail screen is not told which
                        // reminder was tapped.
                        context.startActivity(Intent(context, CheckDetailActivity::class.java))
                    }
                }
            }
        }
    }
}
