/*
 * Lets the user pick one of three options and opens a file-completion screen with that option's
 * code. The is_pregnant_state extra, which MonitorTypeActivity sets in one of its modes, picks the
 * target: MyCompleteFileActivity when true, CompleteFileActivity otherwise. The same click handler
 * serves all three labels.
 */
package com.zaldebex.health.modules.file.ui

import android.os.Bundle
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.FileActivityPregnantStateBinding
import com.zaldebex.health.modules.file.viewmodel.PregnantStateViewModel
import com.zaldebex.health.modules.my.ui.MyCompleteFileActivity
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.gyf.immersionbar.ImmersionBar

class PregnantStateActivity :
    BaseActivity<PregnantStateViewModel, FileActivityPregnantStateBinding>(R.layout.file_activity_pregnant_state) {
    companion object {}

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra reads as false, and a null intent gives null, which the == true checks
        // also treat as false.
        val isPregnantState = intent?.getBooleanExtra("is_pregnant_state", false)
        mBinding.apply {
            // Each button maps to a fixed code passed to the next screen: stateLabel 0, tipLabel
            // 1, weekLabel 2.
            setNoRepeatClick(tipLabel, stateLabel, weekLabel) {
                when (it) {
                    tipLabel -> {
                        if (isPregnantState == true) {
                            // In this mode the screen finishes after launching, so back navigation
                            // does not return here; the CompleteFileActivity path keeps it open.
                            MyCompleteFileActivity.Navigator.start(this@PregnantStateActivity, 1)
                            finish()
                        } else {
                            CompleteFileActivity.CompleteFileLauncher.start(
                                this@PregnantStateActivity, 1
                            )
                        }
                    }
                    stateLabel -> {
                        if (isPregnantState == true) {
                            MyCompleteFileActivity.Navigator.start(this@PregnantStateActivity, 0)
                            finish()
                        } else {
                            CompleteFileActivity.CompleteFileLauncher.start(
                                this@PregnantStateActivity, 0
                            )
                        }
                    }
                    // The code stays the same in both branches; only the target activity and
                    // whether this screen finishes differ.
                    weekLabel -> {
                        if (isPregnantState == true) {
                            MyCompleteFileActivity.Navigator.start(this@PregnantStateActivity, 2)
                            finish()
                        } else {
                            CompleteFileActivity.CompleteFileLauncher.start(
                                this@PregnantStateActivity, 2
                            )
                        }
                    }
                }
            }
        }
    }
}
