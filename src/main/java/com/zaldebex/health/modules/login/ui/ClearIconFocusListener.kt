/*
 * Sets the visibility of a clear icon for one input field when that field gains or loses focus,
 * writing View.VISIBLE or View.GONE into an observable field of the owning activity's view model.
 * The type chosen at construction picks the activity, binding and field: 0 is the code-login
 * phone, 1 the password-login password, 2 the retrieve-password code, and any other value the
 * set-password SMS code.
 */
package com.zaldebex.health.modules.login.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import com.zaldebex.health.databinding.LoginActivityForgetPwdNextBinding
import com.zaldebex.health.databinding.LoginActivityLoginCodeBinding
import com.zaldebex.health.databinding.LoginActivityLoginPwdBinding
import com.zaldebex.health.databinding.MyActivitySetPwdBinding
import com.zaldebex.health.modules.my.ui.MySetPwdActivity
import com.zaldebex.lib_base.base.BaseVMBActivity

/**
 * type must agree with the concrete classes of activity and binding, otherwise the casts in
 * onFocusChange throw ClassCastException on the first focus change.
 */
class ClearIconFocusListener(
    val activity:BaseVMBActivity<*,*>,
    val binding: ViewDataBinding,
    val type:Int
) : View.OnFocusChangeListener {
    /**
     * Only focus is handled here, while text watchers keep the same field current during typing.
     * For example, focusing an empty field yields GONE, focusing it after typing "1" yields
     * VISIBLE, and losing focus always yields GONE.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when(type){
            0 -> {
                (activity as CodeLoginActivity).mViewModel.userClearIsVisibility.set(
                    if (hasFocus) {
                        // 获得焦点时检查输入框内容
                        if ((binding as LoginActivityLoginCodeBinding).mobilePhone.text.toString().isEmpty()) View.GONE else View.VISIBLE
                    } else View.GONE
                )
            }
            1 -> {
                (activity as PwdLoginActivity).mViewModel.passClearIsVisibility.set(
                    if (hasFocus) {
                        // 获得焦点时检查输入框内容
                        if ((binding as LoginActivityLoginPwdBinding).passwordEditText.text.toString().isEmpty()) View.GONE else View.VISIBLE
                    } else View.GONE
                )
            }
            2 -> {
                (activity as RetrievePwdSecondActivity).mViewModel.codeClearIsVisibility.set(
                    if (hasFocus) {
                        // 获得焦点时检查输入框内容
                        if ((binding as LoginActivityForgetPwdNextBinding).codeEdit.text.toString().isEmpty()) View.GONE else View.VISIBLE
                    } else View.GONE
                )
            }
            else -> {
                (activity as MySetPwdActivity).mViewModel.codeClearIsVisibility.set(
                    if (hasFocus) {
                        // 获得焦点时检查输入框内容
                        if ((binding as MyActivitySetPwdBinding).smsCodeEdit.text.toString().isEmpty()) View.GONE else View.VISIBLE
                    } else View.GONE
                )
            }
        }

    }
}
