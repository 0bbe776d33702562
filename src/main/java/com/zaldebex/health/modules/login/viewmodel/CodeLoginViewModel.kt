/*
 * Backs an SMS-code login screen through data-binding fields: the phone number, the code and the
 * privacy checkbox feed derived fields that toggle buttons and set label text. getCode requests a
 * code through LoginDataRepository and, on success, marks a code as fetched and starts
 * getCodeCountDown. The countdown's timer, which onCleared cancels, updates the shared count and
 * running flags that drive the code button's label and enabled state. login checks the inputs,
 * builds an SMS login request and hands it to basicLogin.
 */
package com.zaldebex.health.modules.login.viewmodel

import android.util.Log
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat

import com.zaldebex.health.modules.login.data.LoginDataRepository
import com.zaldebex.health.modules.login.data.RequestLogin
import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch
import com.zaldebex.lib_base.ext.toJson2

import debug.DebugConfig

import java.util.Timer
import java.util.TimerTask

class CodeLoginViewModel : LoginViewModel() {

    override fun start() {}

    //手机号
    val mobilePhone = ObservableField<String>().apply { set("") }

    //验证码
    val smsCode = ObservableField<String>().apply { set("") }

    //验证码字间距
    val smsCodeLetterSpacing = object:ObservableFloat(smsCode) {
        // Recomputed whenever smsCode changes; a null or empty code gives 0 spacing and any typed
        // code gives -0.3.
        override fun get(): Float {
            if(smsCode.get() == null){
                return 0f
            }
            return if(smsCode.get()!!.isEmpty()) 0f else -0.3f
        }
    }


    //短信验证码是否已经获取成功过
    val smsCodeCounted = ObservableField<Boolean>().apply { set(false) }

    //短信验证码是否开始倒计时
    val smsCodeCountStart = ObservableField<Boolean>().apply { set(false) }

    //短信验证码倒计时剩余时间
    val smsCodeCount = ObservableField<Int>().apply { set(60)}

    //短信验证码文案
    val getSmsCode = object:ObservableField<String>(smsCodeCountStart, smsCodeCount, smsCodeCounted) {
        // The countdown label takes priority, e.g. "(42s)"; otherwise the text depends on whether
        // a code was fetched before.
        override fun get(): String {
            return if (smsCodeCountStart.get()!!) {
                "重新获取 (${smsCodeCount.get()}s)"
            } else {
                if (smsCodeCounted.get()!!) "重新获取" else "获取验证码"
            }
        }
    }

    //显示手机号清除
    val userClearIsVisibility = ObservableField<Int>().apply { set(View.GONE) }
    //显示验证码清除
    val codeClearIsVisibility = ObservableField<Int>().apply { set(View.GONE) }

    //隐私政策是否选中
    val privacyIsCheck = ObservableField<Boolean>().apply { set(false) }

    //登录按钮可用状态
    val loginIsVisibility = object:ObservableBoolean(mobilePhone, smsCode, privacyIsCheck) {
        // Enabled only when the trimmed phone, the code and the privacy flag are all set; a phone
        // of only blanks keeps it disabled.
        override fun get(): Boolean {
            return mobilePhone.get()?.trim().isNullOrEmpty().not()
                    && smsCode.get().isNullOrEmpty().not()
                    && privacyIsCheck.get()!!
        }
    }

    //获取验证码按钮可用状态
    val getCodeIsVisibility = object:ObservableBoolean(mobilePhone, smsCodeCountStart)  {
        override fun get(): Boolean {
            // The trimmed phone must be exactly 13 characters, and no countdown may be running, so
            // the button stays off during the 60 seconds.
            if(mobilePhone.get()?.trim().isNullOrEmpty().not()
                && (mobilePhone.get()?.trim()?.length ?: 0) == 13
                && smsCodeCountStart.get()!!.not()) {
                return true
            }
            return false
        }
    }

    fun getCode(success: (ApiResponse<String>) -> Unit) {
        // 去掉空格
        val mobileNumber = mobilePhone.get()?.replace("\u2000", "")

        // The request, the fetched flag, the countdown and the success callback all run only after
        // handleRequestDefault accepts the response.
        launch {
            val requestGetSmsCode = LoginDataRepository.getSmsCode(phone = mobileNumber!!)
            handleRequestDefault(requestGetSmsCode) {
                if (DebugConfig.debug) Log.d("Log", it.toJson2())
                if (smsCodeCounted.get()!!.not()) {
                    smsCodeCounted.set(true)
                }
                getCodeCountDown()
                success(it)
            }
        }
    }

    var timer: Timer? = null

    /**
     * 获取验证码倒计时
     */
    fun getCodeCountDown() {
        // Returns early if a countdown is already running, so repeated calls never start a second
        // timer.
        if (smsCodeCountStart.get()!!.not()) {
            smsCodeCountStart.set(true)
        } else {
            return
        }
        timer = Timer()
        // First tick after 1000 ms, then every 1000 ms on the timer's own thread. Starting from
        // 60, tick 1 shows 59 and tick 60 shows 0. Tick 61 reaches -1, which cancels the timer and
        // resets the count and flag.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                smsCodeCount.apply { set(get()!! - 1) }
                if (DebugConfig.debug) {
                    Log.w(
                        "Log",
                        "当时计数：${smsCodeCount.get()!!} thread = ${Thread.currentThread().name}"
                    )
                }
                if (smsCodeCount.get()!! < 0) {
                    timer?.cancel() // 恢复倒计时
                    smsCodeCount.set(60)
                    smsCodeCountStart.set(false)
                }
            }
        }, 1e3.toLong(), 1e3.toLong())
    }

    /**
     * 点击登录
     * */
    fun login(success: (Boolean) -> Unit, failed: (String) -> Unit) {

        //判断隐私政策、短信验证码、手机号码 是否通过
        if (mobilePhone.get().isNullOrEmpty() || smsCode.get().isNullOrEmpty()) {
            failed("请输入手机号或者验证码")
            return
        } else if (privacyIsCheck.get() != null && !privacyIsCheck.get()!!) {
            failed("请阅读并勾选隐私政策")
            return
        }

        // 去掉空格
        val mobileNumber = mobilePhone.get()?.replace("\u2000", "")

        val loginSms = RequestLogin.LoginSms(
            mobile = mobileNumber!!,
            smsCode = smsCode.get()!!,
        )
        val request = RequestLogin(
            loginType = "sms-login",
            smsParams = loginSms
        )
        basicLogin(bean = request, mobile = mobileNumber, success = success)

    }

    /**
     * Stops any running countdown so its task does not keep ticking after the view model is
     * cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

}
