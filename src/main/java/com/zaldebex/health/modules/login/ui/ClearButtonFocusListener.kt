/*
 * Drives the visibility of an input field's clear button on five screens from one focus listener.
 * The constructor's type picks which activity and binding the listener casts to, which edit
 * field's text it reads, and which observable field of that activity's view model gets
 * View.VISIBLE or View.GONE. The view passed in is ignored, and the text always comes from the
 * binding. The casts are unchecked, so type must match the activity and binding handed in, or the
 * first focus change throws ClassCastException.
 */
package com.zaldebex.health.modules.login.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import com.zaldebex.health.databinding.LoginActivityForgetPwdBinding
import com.zaldebex.health.databinding.LoginActivityForgetPwdNextBinding
import com.zaldebex.health.databinding.LoginActivityLoginCodeBinding
import com.zaldebex.health.databinding.MyActivityCancelAccountBinding
import com.zaldebex.health.databinding.MyActivitySetPwdBinding
import com.zaldebex.health.modules.my.ui.MyCancelAccountActivity
import com.zaldebex.health.modules.my.ui.MySetPwdActivity
import com.zaldebex.lib_base.base.BaseVMBActivity

/**
 * 自定义输入框焦点监听
 * activity 页面
 * binding 绑定对象
 * type 操作类型 用于标记是哪个界面的逻辑
 */
class ClearButtonFocusListener(
    val activity: BaseVMBActivity<*,*>,
    val binding: ViewDataBinding,
    val type: Int
) : View.OnFocusChangeListener {
    /**
     * 0 验证码登录界面
     * 1 找回密码第一步界面
     * 2 找回密码第二步界面
     * 3 我的-》注销账户界面
     * 其他 设置密码界面
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Any type outside 0 to 3 falls to the set-password branch, so type 7, for example,
        // behaves exactly like type 4.
        when(type){
            0 ->{
                val mActivity = activity as CodeLoginActivity
                val mBinding = binding as LoginActivityLoginCodeBinding
                // The clear button shows only while the field has focus and holds text; losing
                // focus always hides it.
                mActivity.mViewModel.codeClearIsVisibility.set(if(hasFocus) if(mBinding.smsCode.text.toString().isEmpty()) View.GONE else View.VISIBLE else View.GONE)
            }
            1 ->{
                val mActivity = activity as RetrievePwdFirstActivity
                val mBinding = binding as LoginActivityForgetPwdBinding
                // Example: gaining focus while phoneEdit holds "138" gives VISIBLE; gaining focus
                // on an empty phoneEdit, or any loss of focus, gives GONE.
                mActivity.mViewModel.userClearIsVisibility.set(if(hasFocus) if(mBinding.phoneEdit.text.toString().isEmpty()) View.GONE else View.VISIBLE else View.GONE)
            }
            2 ->{
                val mActivity = activity as RetrievePwdSecondActivity
                val mBinding = binding as LoginActivityForgetPwdNextBinding
                mActivity.mViewModel.passClearIsVisibility.set(if(hasFocus) if(mBinding.confirmPasswordEdit.text.toString().isEmpty()) View.GONE else View.VISIBLE else View.GONE)
            }
            3 ->{
                val mActivity = activity as MyCancelAccountActivity
                val mBinding = binding as MyActivityCancelAccountBinding
                // On the cancel-account screen this branch writes userClearIsVisibility from
                // codeEdit, while the else branch of LoginClearButtonFocusListener handles that
                // screen's passwordEdit through codeClearIsVisibility.
                mActivity.mViewModel.userClearIsVisibility.set(if(hasFocus) if(mBinding.codeEdit.text.toString().isEmpty()) View.GONE else View.VISIBLE else View.GONE)
            }
            else->{
                val mActivity = activity as MySetPwdActivity
                val mBinding = binding as MyActivitySetPwdBinding
                mActivity.mViewModel.passClearIsVisibility.set(if(hasFocus) if(mBinding.passwordEdit.text.toString().isEmpty()) View.GONE else View.VISIBLE else View.GONE)
            }
        }
    }
}
