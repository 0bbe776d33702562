/*
 * Shows a check detail screen whose icon opens a date picker, starting at the current time, and
 * writes the chosen day into contentText.
 */
package com.zaldebex.health.modules.hospital.ui

import android.os.Bundle
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.HospitalActivityCheckDetailBinding
import com.zaldebex.health.ext.showDataDialog
import com.zaldebex.health.modules.hospital.viewmodel.CheckDetailViewModel
import com.zaldebex.lib_base.ext.setNoRepeatClick
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CheckDetailActivity :
    BaseActivity<CheckDetailViewModel, HospitalActivityCheckDetailBinding>(R.layout.hospital_activity_check_detail) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mBinding = this.mBinding
        val icon = mBinding.icon
        setNoRepeatClick(icon) {
            if (it == mBinding.icon) {
                showDataDialog(initTime = Calendar.getInstance(), optionCallback = { date ->
                    if (date != null) {
                        // A formatter is built for each selection, using the device locale and a
                        // zero-padded year-month-day pattern.
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        mBinding.contentText.text = simpleDateFormat.format(date)
                    }
                })
            }
        }
    }
}
