/*
 * Shows the about screen, where tapping either of its two text views opens a WebActivity through
 * WebActivity.WebLauncher; both taps are handled by setNoRepeatClick.
 */
package com.zaldebex.health.modules.my.ui

import android.os.Bundle
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.MyActivityAboutBinding
import com.zaldebex.health.modules.my.viewmodel.MySetViewModel
import com.zaldebex.health.modules.web.WebActivity
import com.zaldebex.lib_base.ext.setNoRepeatClick

class MyAboutActivity: BaseActivity<MySetViewModel,MyActivityAboutBinding>(R.layout.my_activity_about) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView(savedInstanceState: Bundle?) {

        with(mBinding){
            //用户协议
            setNoRepeatClick(aboutUsText, copyRightText){

                if(it == aboutUsText){
                    WebActivity.WebLauncher.start(this@MyAboutActivity, "", "");
                }else if(it == copyRightText){
                    WebActivity.WebLauncher.start(this@MyAboutActivity, "", "");
                }
            }
        }
    }
}
