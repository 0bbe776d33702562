/*
 * Is a shorter profile form that reuses CompleteFileViewModel. It fixes choosePregnantState at 4
 * instead of reading it from an intent. Two rows open the height and weight pickers, and the
 * button submits through addPregnant, with the same loading dialog and hand-off to code login used
 * by CompleteFileActivity.
 */
package com.zaldebex.health.modules.file.ui

import android.os.Bundle
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.FileActivityDiseaseFileBinding
import com.zaldebex.health.ext.hideKeyboard
import com.zaldebex.health.ext.showHeightPicker
import com.zaldebex.health.ext.showWeightPicker
import com.zaldebex.health.modules.file.viewmodel.CompleteFileViewModel
import com.zaldebex.health.modules.login.ui.CodeLoginActivity
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showNetworkLoadingDialog
import com.gyf.immersionbar.ImmersionBar

class DiseaseFileActivity : BaseActivity<CompleteFileViewModel, FileActivityDiseaseFileBinding>(R.layout.file_activity_disease_file) {

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).apply {
            // The settings apply only when init() runs at the end of the chain.
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            statusBarColor(R.color.white)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Because the state is set here and not from the intent, every submission from this screen
        // carries state 4.
        mViewModel.choosePregnantState.set(4)
        // realNameEdit has no branch below, so tapping it only hides the keyboard.
        setNoRepeatClick(
            mBinding.realNameEdit,
            mBinding.pregnantStateLayout,
            mBinding.diseaseLayout,
            mBinding.experienceButton
        ) { view ->
            this@DiseaseFileActivity.hideKeyboard()
            when (view) {
                // This row opens the height picker, storing the raw value and the text with a "cm"
                // suffix.
                mBinding.pregnantStateLayout -> {
                    this@DiseaseFileActivity.showHeightPicker() { item // 处理身高选项选择的逻辑
                        ->
                        mViewModel.frontHeight.set(item)
                        mViewModel.frontHeightText.set("${item}cm")

                    }
                }
                // This row opens the weight picker, storing the raw value and the text with a "kg"
                // suffix.
                mBinding.diseaseLayout -> {
                    this@DiseaseFileActivity.showWeightPicker() { item // 处理体重选项选择的逻辑
                        ->
                        mViewModel.frontWeight.set(item)
                        mViewModel.frontWeightText.set("${item}kg")
                    }
                }
                mBinding.experienceButton -> {
                    this@DiseaseFileActivity.hideKeyboard()
                    // 点击完善档案事件处理逻辑
                    showNetworkLoadingDialog()
                    // The dialog closes only when the addPregnant callback runs, and that callback
                    // then opens code login and finishes this screen.
                    mViewModel.addPregnant {
                        dismissLoadingDialog()
                        CodeLoginActivity.CodeLoginLauncher.start(this@DiseaseFileActivity)
                        finish()
                    }
                }
            }
        }
    }
}
