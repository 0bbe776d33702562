/*
 * Base for activities that adds one shared response to business errors from the view model. When
 * the error code marks the login as invalid, it clears the stored token and pregnancy status,
 * opens another screen and finishes the current activity.
 */
package com.zaldebex.health.base

import androidx.databinding.ViewDataBinding
import com.zaldebex.health.modules.login.ui.CodeLoginActivity
import com.zaldebex.health.modules.main.MainActivity
import com.zaldebex.lib_base.base.BaseVMBActivity
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.local.UserConfig

abstract class BaseActivity<VM : BaseViewModel, B : ViewDataBinding>(
    layoutId: Int
) : BaseVMBActivity<VM, B>(layoutId) {

    override fun createObserve() {
        super.createObserve()

        //业务错误提示
        mViewModel.errorResponse.observe(this) {
            // Only codes 8 and 6 lead to this. A null error or any other code is ignored here.
            if (it?.code == 8 || it?.code == 6) {
                //非法登录
                UserConfig.setUserToken(null)
                UserConfig.setPregnantStatus(null)
                // From MainActivity the user is sent to code login, and from any other activity to
                // MainActivity. In both cases the current activity is then finished.
                this.let { c ->
                    when (c) {
                        is MainActivity -> {
                            CodeLoginActivity.start(c)
                            finish()
                        }

                        else -> {
                            MainActivity.start(this)
                            finish()
                        }
                    }
                }
            }
        }
    }

}
