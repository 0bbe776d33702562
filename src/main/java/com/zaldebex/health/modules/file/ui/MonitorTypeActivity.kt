/*
 * Sends the user on from this screen to either the pregnant-state screen or the disease-type
 * screen. One click handler covers three views: button closes the screen, content opens
 * PregnantStateActivity and title opens DiseaseTypeActivity. The is_pregnant_state extra decides
 * what is passed on and whether this screen closes itself after navigating.
 */
package com.zaldebex.health.modules.file.ui

import android.content.Intent
import android.os.Bundle
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.FileActivityMonitorTypeBinding
import com.zaldebex.health.modules.file.viewmodel.PregnantStateViewModel
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.gyf.immersionbar.ImmersionBar

class MonitorTypeActivity :
    BaseActivity<PregnantStateViewModel, FileActivityMonitorTypeBinding>(R.layout.file_activity_monitor_type) {
    companion object {}

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // intent? makes this a nullable Boolean; a missing extra yields false, and the later ==
        // true checks treat null and false alike.
        val isPregnantState = intent?.getBooleanExtra("is_pregnant_state", false)
        mBinding.apply {
            setNoRepeatClick(button, content, title) {
                when (it) {
                    button -> {
                        finish()
                    }
                    content -> {
                        // In this mode the flag is forwarded and this screen finishes, so going
                        // back skips it; otherwise it stays on the back stack.
                        if (isPregnantState == true) {
                            startActivity(
                                Intent(
                                    this@MonitorTypeActivity, PregnantStateActivity::class.java
                                ).apply {
                                    putExtra("is_pregnant_state", true)
                                })
                            finish()
                        } else {
                            startActivity(
                                Intent(
                                    this@MonitorTypeActivity, PregnantStateActivity::class.java
                                )
                            )
                        }
                    }
                    title -> {
                        // DiseaseTypeActivity gets no flag here; from_where is 2 in this mode and
                        // 1 otherwise, and only mode 2 finishes this screen.
                        if (isPregnantState == true) {
                            startActivity(
                                Intent(this@MonitorTypeActivity, DiseaseTypeActivity::class.java)
                                    .apply {
                                        putExtra("from_where", 2)
                                    })
                            finish()
                        } else {
                            startActivity(
                                Intent(this@MonitorTypeActivity, DiseaseTypeActivity::class.java)
                                    .apply {
                                        putExtra("from_where", 1)
                                    })
                        }
                    }
                }
            }
        }
    }
}
