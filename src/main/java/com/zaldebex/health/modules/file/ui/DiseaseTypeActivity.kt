/*
 * Is a choice screen that either closes itself or moves on to a disease profile, depending on the
 * "from_where" extra. When it equals 2, it opens MyDiseaseFileActivity and finishes. Any other
 * value, including a missing extra, opens DiseaseFileActivity and keeps this screen on the back
 * stack.
 */
package com.zaldebex.health.modules.file.ui

import android.content.Intent
import android.os.Bundle
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.FileActivityDiseaseTypeBinding
import com.zaldebex.health.modules.file.viewmodel.PregnantStateViewModel
import com.zaldebex.health.modules.my.ui.MyDiseaseFileActivity
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.gyf.immersionbar.ImmersionBar

class DiseaseTypeActivity : BaseActivity<PregnantStateViewModel, FileActivityDiseaseTypeBinding>(R.layout.file_activity_disease_type) {

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            // fitsSystemWindows pads the layout below the status bar, since this screen does not
            // set it transparent.
            fitsSystemWindows(true)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives 1, which takes the DiseaseFileActivity branch.
        val fromWhere = intent?.getIntExtra("from_where", 1)
        setNoRepeatClick(
            mBinding.button,
            mBinding.text
        ) { view ->
            when (view) {
                mBinding.button -> {
                    finish()
                }
                mBinding.text -> {
                    if (fromWhere == 2) {
                        startActivity(
                            Intent(this@DiseaseTypeActivity, MyDiseaseFileActivity::class.java).apply {
                                // Passes a fixed pregnant_state of 1 to MyDiseaseFileActivity.
                                putExtra("pregnant_state", 1)
                            })
                        finish()
                    } else {
                        // This screen is not finished here, so Back returns to it.
                        startActivity(Intent(this@DiseaseTypeActivity, DiseaseFileActivity::class.java))
                    }
                }
            }
        }
    }
}
