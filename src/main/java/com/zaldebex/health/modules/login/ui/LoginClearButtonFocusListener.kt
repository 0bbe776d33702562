/*
 * Focus listener for the clear buttons that ClearButtonFocusListener does not drive. Type 0
 * targets the mobile field of the password login screen, and every other type targets the password
 * field of the cancel-account screen. On each focus change it casts the stored activity and
 * binding and reads that field's current text. It writes VISIBLE only when focus is gained and the
 * text is non-empty, otherwise GONE.
 */
package com.zaldebex.health.modules.login.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import com.zaldebex.health.databinding.LoginActivityLoginPwdBinding
import com.zaldebex.health.databinding.MyActivityCancelAccountBinding
import com.zaldebex.health.modules.my.ui.MyCancelAccountActivity
import com.zaldebex.lib_base.base.BaseVMBActivity

/**
 * 自定义输入框焦点监听
 * activity 页面
 * binding 绑定对象
 * type 操作类型 用于标记是哪个界面的逻辑
 */
class LoginClearButtonFocusListener(
    val activity: BaseVMBActivity<*,*>,
    val binding: ViewDataBinding,
    val type: Int
) : View.OnFocusChangeListener {
    /**
     * 0 密码登录界面
     * 其他 我的-》注销账户界面
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Any type other than 0 requires a MyCancelAccountActivity and its binding, and a mismatch
        // throws ClassCastException at the cast.
        when(type){
            0 ->{
                val mActivity = activity as PwdLoginActivity
                val mBinding = binding as LoginActivityLoginPwdBinding
                mActivity.mViewModel.userClearIsVisibility.set(if(hasFocus) if(mBinding.mobileEditText.text.toString().isEmpty()) View.GONE else View.VISIBLE else View.GONE)
            }
            else ->{
                val mActivity = activity as MyCancelAccountActivity
                val mBinding = binding as MyActivityCancelAccountBinding
                mActivity.mViewModel.codeClearIsVisibility.set(if(hasFocus) if(mBinding.passwordEdit.text.toString().isEmpty()) View.GONE else View.VISIBLE else View.GONE)
            }
        }
    }
}
