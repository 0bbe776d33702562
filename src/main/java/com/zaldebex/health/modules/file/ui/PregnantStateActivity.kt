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
    companion object

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .m()
            .n()
            .f()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extra or intent both mean false, so the else branches are the default path.
        val isPregnantState = intent?.getBooleanExtra("is_pregnant_state", false)
        mBinding.apply {
            // Each button maps to a fixed code passed to the next screen: tvBeiYun 0, tvPregnant
            // 1, tvHaveBB 2.
            setNoRepeatClick(tvPregnant, tvBeiYun, tvHaveBB) {
                when (it) {
                    tvPregnant -> {
                        // In pregnant-state mode the file screen under the my module opens and
                        // this screen finishes; otherwise CompleteFileActivity opens and this
                        // screen stays open.
                        if (isPregnantState == true) {
                            MyCompleteFileActivity.Navigator.start(this@PregnantStateActivity, 1)
                            finish()
                        } else {
                            CompleteFileActivity.CompleteFileLauncher.start(
                                this@PregnantStateActivity, 1
                            )
                        }
                    }
                    tvBeiYun -> {
                        if (isPregnantState == true) {
                            MyCompleteFileActivity.Navigator.start(this@PregnantStateActivity, 0)
                            finish()
                        } else {
                            CompleteFileActivity.CompleteFileLauncher.start(
                                this@PregnantStateActivity, 0
                            )
                        }
                    }
                    tvHaveBB -> {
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
