/*
 * Collects a pregnancy profile: each tappable row opens a picker, and its callback writes values
 * into the observable fields of CompleteFileViewModel. The launcher passes the chosen pregnancy
 * state as an extra, and initView copies it into the view model before wiring the clicks. The
 * risk-factor row opens HighFactorsActivity instead, and its answer comes back through
 * onActivityResult. Submitting shows a loading dialog, and the addPregnant callback closes it,
 * opens code login and finishes this screen.
 */
package com.zaldebex.health.modules.file.ui

import android.content.Intent
import android.os.Bundle
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.FileActivityCompleteFileBinding
import com.zaldebex.health.ext.calculateDueDate
import com.zaldebex.health.ext.hideKeyboard
import com.zaldebex.health.ext.showBabyNumPicker
import com.zaldebex.health.ext.showDueDatePicker
import com.zaldebex.health.ext.showHeightPicker
import com.zaldebex.health.ext.showPregnantHistoryPicker
import com.zaldebex.health.ext.showWeightPicker
import com.zaldebex.health.modules.file.viewmodel.CompleteFileViewModel
import com.zaldebex.health.modules.login.ui.CodeLoginActivity
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showNetworkLoadingDialog
import com.gyf.immersionbar.ImmersionBar
import java.text.SimpleDateFormat
import java.util.Locale

class CompleteFileActivity : BaseActivity<CompleteFileViewModel, FileActivityCompleteFileBinding>(R.layout.file_activity_complete_file){

    object CompleteFileLauncher {
        /* 启动自己 */
        fun start(context: PregnantStateActivity, chooseState: Int?) {
            // The extra is stored under the same key that initView reads back with getIntExtra.
            context.startActivity(Intent(context, CompleteFileActivity::class.java).apply {
                putExtra("choose_pregnant_state", chooseState)
            })
        }
    }

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).apply {
            // init() comes last because the ImmersionBar settings above take effect only when it
            // is called.
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            statusBarColor(R.color.white)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is absent, the state falls back to -1, and it is null when there is no
        // intent at all.
        val chooseState = intent?.getIntExtra("choose_pregnant_state", -1)
        mViewModel.choosePregnantState.set(chooseState)
        // Each listed view gets one shared handler that hides the keyboard and then branches on
        // the view. realNameEdit has no branch, so tapping it only hides the keyboard.
        setNoRepeatClick(
            mBinding.childbirthDateLayout,
            mBinding.childbirthDateLabel,
            mBinding.realNameEdit,
            mBinding.pregnantInfoLayout,
            mBinding.clHeight,
            mBinding.clWeight,
            mBinding.experienceButton,
            mBinding.pregnantBabyLayout,
            mBinding.riskFactorsLayout
        ) { view ->
            this@CompleteFileActivity.hideKeyboard()
            when (view) {
                mBinding.childbirthDateLayout -> {
                    this@CompleteFileActivity.hideKeyboard()
                    // A null date leaves childbirthDate unchanged. Otherwise it is stored as a
                    // four-digit year, two-digit month and two-digit day joined by hyphens, using
                    // the device locale.
                    this@CompleteFileActivity.showDueDatePicker() { date -> // 处理日期选项选择的逻辑
                        date?.let { mViewModel.childbirthDate.set(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it)) }
                    }
                }
                mBinding.childbirthDateLabel -> {
                    this@CompleteFileActivity.hideKeyboard()
                    // This callback hands back a ready value, so it is stored as is with no
                    // formatting.
                    this@CompleteFileActivity.calculateDueDate() { date ->// 处理日期选项选择的逻辑
                        mViewModel.childbirthDate.set(date)
                    }
                }
                mBinding.pregnantInfoLayout -> {
                    this@CompleteFileActivity.hideKeyboard()
                    this@CompleteFileActivity.showBabyNumPicker() { item, position ->// 处理选项选择的逻辑
                        mViewModel.babyNum.set(position + 1)
                        mViewModel.babyNumText.set(item)
                    }
                }
                mBinding.clHeight -> {
                    this@CompleteFileActivity.showHeightPicker() { item // 处理身高选项选择的逻辑
                        ->
                        mViewModel.frontHeight.set(item)
                        // The raw value drives the data and the suffixed text drives the display;
                        // a choice of 160 shows as "160cm".
                        mViewModel.frontHeightText.set("${item}cm")
                    }
                }
                mBinding.clWeight -> {
                    this@CompleteFileActivity.showWeightPicker() { item // 处理体重选项选择的逻辑
                        ->
                        mViewModel.frontWeight.set(item)
                        // A choice of 55 is stored as 55 and shown as "55kg".
                        mViewModel.frontWeightText.set("${item}kg")
                    }
                }
                mBinding.experienceButton -> {
                    this@CompleteFileActivity.hideKeyboard()
                    // The dialog is dismissed only inside the addPregnant callback, so it stays up
                    // until that callback runs.
                    showNetworkLoadingDialog()// 点击完善档案事件处理逻辑
                    mViewModel.addPregnant {
                        dismissLoadingDialog()
                        CodeLoginActivity.CodeLoginLauncher.start(this@CompleteFileActivity)
                        // Finishing means Back from code login does not return to this form.
                        finish()
                    }
                }
                mBinding.pregnantBabyLayout -> {
                    // The picker opens at the current counts, and the positions are stored
                    // directly with no +1. Positions 2 and 1 give the text "孕2次，产1次".
                    this@CompleteFileActivity.showPregnantHistoryPicker(mViewModel.pregnantNum.get(), mViewModel.giveBabyNum.get()) { item1, position1, item2, position2 ->   // 处理选项选择的逻辑
                        mViewModel.pregnantNum.set(position1)
                        mViewModel.giveBabyNum.set(position2)
                        mViewModel.pregnantBabyText.set("孕${position1}次，产${position2}次")
                    }
                }
                // The current riskFactors are passed in so the next screen can show the existing
                // selection.
                mBinding.riskFactorsLayout -> {
                    // 跳转下一页，同时传递参数
                    HighFactorsActivity.start(this@CompleteFileActivity, mViewModel.riskFactors.get())
                }
            }
        }
    }

    // 响应 startActivityForResult 的回调
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branch keys on resultCode, not requestCode, so only a result code of 10 is handled.
        // Its "high_factors_text" string, which is null if the data is missing, replaces
        // riskFactors.
        when (resultCode) {
            10 -> {
                // 接收和处理返回数据
                val selectedTexts = data?.getStringExtra("high_factors_text")
                // 在这里处理返回数据
                mViewModel.riskFactors.set(selectedTexts)
            }
        }
    }
}
