/*
 * Backs a data-bound account cancellation screen where the user enters a phone number and SMS
 * code. Derived observables recompute from the fields they depend on, so the layout never sets
 * them directly. getCode requests a code and, on success, starts a one-second Timer countdown that
 * drives the code button's label. cancelAccount sends only the code and clears local session state
 * on success, and onCleared cancels the shared timer.
 */
package com.zaldebex.health.modules.my.viewmodel

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.zaldebex.health.base.App
import com.zaldebex.health.modules.login.data.LoginDataRepository
import com.zaldebex.health.modules.my.data.DeleteUserParams
import com.zaldebex.health.modules.my.data.MyDataRepository
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.data.local.UserConfig
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch
import com.zaldebex.lib_base.ext.toJson2
import debug.DebugConfig
import java.util.Timer
import java.util.TimerTask

class MyCancelAccountViewModel : BaseViewModel() {

    // 手机号
    val mobilePhone = ObservableField("")
    val smsCode = ObservableField("")
    /**
     * Spacing is 0 while the code field is empty and -0.3 as soon as it holds any text.
     */
    val smsCodeLetterSpacing = object : ObservableFloat(smsCode){
        override fun get(): Float {
            return if (smsCode.get().isNullOrEmpty())
                0F
            else
                -0.3F
        }
    }
    val smsCodeCounted = ObservableField(false)
    val smsCodeCountStart = ObservableField(false)
    val smsCodeCount = ObservableField(60)

    var timer: Timer? = null
    /**
     * The label is checked in order: a running countdown shows the remaining seconds, then a
     * finished countdown after a sent code shows the resend text, and otherwise the first-request
     * text.
     */
    val getSmsCode = object : ObservableField<String>(smsCodeCountStart, smsCodeCount, smsCodeCounted){
        override fun get(): String? {
            if (smsCodeCountStart.get()!!){
                return "重新获取 (" + smsCodeCount.get() + "s)"
            }else
            if (smsCodeCounted.get()!!){
                return "重新获取"
            }else{
                return "获取验证码"
            }
        }
    }
    val userClearIsVisibility = ObservableField(View.GONE)
    val codeClearIsVisibility = ObservableField(View.GONE)

    override fun start() {

    }

    /**
     * The submit button is enabled only when the trimmed phone and the code are both non-empty, so
     * a phone of only spaces counts as empty.
     */
    val btnIsVisibility = object : ObservableBoolean(mobilePhone, smsCode) {
        override fun get(): Boolean {
            val _mobilePhone = mobilePhone.get()?.trim()
            if (_mobilePhone.isNullOrEmpty()) {
                return false
            }
            if (smsCode.get().isNullOrEmpty()) {
                return false
            }
            return true
        }
    }

    /**
     * The button shows only for a trimmed phone of exactly 13 characters and hides while a
     * countdown runs, which blocks repeated requests.
     */
    val getCodeIsVisibility = object: ObservableBoolean(mobilePhone, smsCodeCountStart){
        override fun get(): Boolean {
            val phone: String? = mobilePhone.get()?.trim()
            if (phone.isNullOrEmpty()){
                return false
            }
            return phone.length == 13 && !smsCodeCountStart.get()!!
        }
    }

    /**
     * Both empty checks pass the same message. failed is not handed to the request, so in this
     * method only these local checks call it.
     */
    fun cancelAccount(success: () -> Unit, failed: (String) -> Unit){
        val _mobilePhone = mobilePhone.get()
        if(_mobilePhone.isNullOrEmpty()) {
            failed.invoke("请输入手机号或者验证码")
            return
        }
        val code = smsCode.get()
        if (code.isNullOrEmpty()){
            failed.invoke("请输入手机号或者验证码")
            return
        }
        launch {
            val bean = DeleteUserParams(code!!)
            val data = MyDataRepository.delete(bean)
            this@MyCancelAccountViewModel.handleRequestDefault(data, successBlock = {
                UserConfig.setUserToken(null)
                UserConfig.setPregnantStatus(null)
                App.appViewModel.clear()
                success.invoke()
            })
        }
    }

    /**
     * 发送验证码
     */
    fun getCode(success: (ApiResponse<String>) -> Unit) {
        val _mobilePhone = mobilePhone.get()?.replace("\u2000", "")
        launch {
            val data = LoginDataRepository.getSmsCode(_mobilePhone!!)
            this@MyCancelAccountViewModel.handleRequestDefault(data, successBlock = {
                val json = it.toJson2()
                if (DebugConfig.debug)
                {
                    Log.d("Log", json)
                }
                if (!smsCodeCounted.get()!!){
                    smsCodeCounted.set(true)
                }
                getCodeCountDown()
                success.invoke(it)
            })
        }
    }

    /**
     * The early return stops a second timer from also decrementing the same counter.
     */
    fun getCodeCountDown(){
        if (smsCodeCountStart.get()!!){
            return
        }
        smsCodeCountStart.set(true)
        timer = Timer()
        timer?.schedule(object : TimerTask() {

            override fun run() {
                smsCodeCount.set(smsCodeCount.get()!! - 1)
                if (DebugConfig.debug)
                Log.w("Log", "当时计数：" + smsCodeCount.get()!! + " thread = " + Thread.currentThread().name)
                // The count starts at 60, so the first tick after one second shows 59. The tick
                // that reaches -1 cancels the timer and restores 60, so the label shows 59 down to
                // 0.
                if (smsCodeCount.get()!! < 0) {
                    timer?.cancel()
                    smsCodeCount.set(60)
                    smsCodeCountStart.set(false)
                }
            }

        }, 1000, 1000)
    }

    /**
     * This stops the timer from updating fields after the view model is cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

}
