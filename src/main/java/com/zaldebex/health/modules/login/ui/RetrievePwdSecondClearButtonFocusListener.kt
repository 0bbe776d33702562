/*
 * Clear-button focus listener typed to the second reset-password screen, so it needs no casts. The
 * type picks which of the screen's two edit fields is read and which visibility flag in the view
 * model is written.
 */
package com.zaldebex.health.modules.login.ui

import android.view.View
import com.zaldebex.health.databinding.LoginActivityForgetPwdNextBinding

/**
 * 自定义输入框焦点监听
 * activity 页面
 * binding 绑定对象
 * type 操作类型 用于标记是哪个输入框的逻辑
 */
class RetrievePwdSecondClearButtonFocusListener(
    val activity: RetrievePwdSecondActivity,
    val binding: LoginActivityForgetPwdNextBinding,
    val type: Int
) : View.OnFocusChangeListener {
    /**
     * 第一个输入框0
     * 第二个输入框 其他
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when(type){
            0 ->{
                activity.mViewModel.userClearIsVisibility.set(if(hasFocus) if(binding.passwordEdit.text.toString().isEmpty()) View.GONE else View.VISIBLE else View.GONE)
            }
            else ->{
                // Any non-zero type reads phoneEdit and updates surePassClearIsVisibility.
                activity.mViewModel.surePassClearIsVisibility.set(if(hasFocus) if(binding.phoneEdit.text.toString().isEmpty()) View.GONE else View.VISIBLE else View.GONE)
            }
        }
    }
}
