/*
 * On view setup, starts a Timer that runs UiTimerTask with this activity every second after a
 * one-second delay.
 */
package com.zaldebex.health.modules.hospital.ui

import android.os.Bundle
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.HospitalActivityTestViewBinding
import com.zaldebex.health.modules.hospital.viewmodel.TestViewViewModel
import java.util.Timer

class TestViewActivity : BaseActivity<TestViewViewModel, HospitalActivityTestViewBinding>(R.layout.hospital_activity_test_view) {
    override fun initView(savedInstanceState: Bundle?) {
        // The task runs on the Timer's own background thread, not on the main thread.
        Timer().schedule(UiTimerTask(this), 1000, 1000)
    }
}
