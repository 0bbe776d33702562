/*
 * Shows one hospital's details, loaded by the id passed in the launch intent. The start helper
 * puts the id under hospital_id, and initView reads it back, shows a loading dialog and asks the
 * view model to fetch the hospital. Both completion callbacks dismiss the dialog, and the second
 * one also closes the screen. App bar offset changes go to IntroduceOffsetListener, which receives
 * the binding and this activity.
 */
package com.zaldebex.health.modules.hospital.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.HospitalActivityIntroduceBinding
import com.zaldebex.health.modules.home.adapter.ViewClickDispatcher
import com.zaldebex.health.modules.hospital.viewmodel.IntroduceViewModel
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.showLoadingDialog
import com.gyf.immersionbar.ImmersionBar

class IntroduceHospitalActivity :
    BaseActivity<IntroduceViewModel, HospitalActivityIntroduceBinding>(R.layout.hospital_activity_introduce) {


    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBar(mBinding.toolbar)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.toolbar.setNavigationOnClickListener(ViewClickDispatcher(1, this@IntroduceHospitalActivity))
        val listener = IntroduceOffsetListener(mBinding, this)
        mBinding.appBar.addOnOffsetChangedListener(listener)
        // If the extra is missing, this is null and is passed to the view model unchanged.
        val hospitalId = intent.getStringExtra("hospital_id")
        showLoadingDialog("请求网络中")
        mViewModel.getHospitalByIdForApp(hospitalId, {
            dismissLoadingDialog()
        }, {
            dismissLoadingDialog()
            finish()
        })
    }

    companion object {
        const val defaultValue = 0

        /**
         * The extra key used here must stay the same as the one initView reads.
         */
        fun start(context: Context, hospitalId: String?) {
            context.startActivity(
                Intent(context, IntroduceHospitalActivity::class.java).putExtra("hospital_id", hospitalId)
            )
        }
    }
}
