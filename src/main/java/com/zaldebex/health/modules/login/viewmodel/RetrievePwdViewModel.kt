package com.zaldebex.health.modules.login.viewmodel

import android.util.Log
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat

import app.chart.VivoOsChecker

import com.zaldebex.health.base.App
import com.zaldebex.health.modules.login.data.LoginDataRepository
import com.zaldebex.health.modules.login.data.RequestResetPwd
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.ext.requestExecute
import com.zaldebex.lib_base.ext.task
import com.zaldebex.lib_base.ext.toJson2

import debug.DebugConfig

import java.util.Timer
import java.util.TimerTask

class RetrievePwdViewModel : BaseViewModel() {

    val mobilePhone = ObservableField<String>("")
    val password = ObservableField<String>("")
    val passwordLetterSpacing: ObservableFloat =
        object : ObservableFloat(password) {
            override fun get(): Float {
                if (password.get().isNullOrEmpty()) {
                    return 0F
                }
                return if (VivoOsChecker.isVivoOs) {
                    0F
                } else {
                    -0.3F
                }
            }
        }
    val surePassword = ObservableField<String>("")
    val surePasswordLetterSpacing: ObservableFloat =
        object : ObservableFloat(surePassword) {
            override fun get(): Float {
                if (surePassword.get().isNullOrEmpty()) {
                    return 0F
                }
                return -0.3F
            }
        }
    val smsCode = ObservableField<String>("")
    val smsCodeCounted = ObservableField(false)
    val smsCodeCountStart = ObservableField<Boolean>(false)
    val smsCodeCount = ObservableField<Int>(60)

    /**
     * The order of the checks matters: a running countdown wins, so with a count of 42 the label
     * shows the seconds as "(42s)". After the countdown ends, smsCodeCounted keeps the shorter
     * re-request label. Only before any code was sent does the initial label show.
     */
    val getSmsCode: ObservableField<String> = object :
        ObservableField<String>(smsCodeCountStart, smsCodeCount, smsCodeCounted) {
        override fun get(): String {
            return when {
                smsCodeCountStart.get()!! -> {
                    "重新获取 (${smsCodeCount.get()}s)"
                }

                smsCodeCounted.get()!! -> {
                    "重新获取"
                }

                else -> {
                    "获取验证码"
                }
            }
        }
    }

    val userClearIsVisibility = ObservableField<Int>(View.GONE)
    val codeClearIsVisibility = ObservableField<Int>(View.GONE)
    val passClearIsVisibility = ObservableField<Int>(View.GONE)
    val surePassClearIsVisibility = ObservableField<Int>(View.GONE)

    // Left out of the view model's JSON (start() logs it): a Timer is no data.
    @Transient
    var timer: Timer? = null

    // A complete number is 13 characters long including its separators
    val nextBtnIsVisibility = object : ObservableBoolean(mobilePhone) {
        override fun get(): Boolean {
            // The trimmed text must be exactly 13 characters; an empty or null field also hides
            // the button.
            if (mobilePhone.get()?.trim().isNullOrEmpty() || mobilePhone.get()?.trim().toString().length != 13) {
                return false
            }
            return true
        }
    }
    /**
     * Only checks that the code and both passwords are non-empty. Whether the two passwords match
     * is left to resetPwd.
     */
    val sureBtnIsVisibility = object : ObservableBoolean(mobilePhone, smsCode, password, surePassword) {
        override fun get(): Boolean {
            if (mobilePhone.get()?.trim().isNullOrEmpty() || mobilePhone.get()?.trim().toString().length != 13) {
                return false
            }
            if (smsCode.get().isNullOrEmpty() || password.get().isNullOrEmpty() || surePassword.get().isNullOrEmpty()) {
                return false
            }
            return true
        }
    }
    val getCodeIsVisibility =
        object : ObservableBoolean(mobilePhone, smsCodeCountStart) {
            override fun get(): Boolean {
                if (mobilePhone.get()?.trim().isNullOrEmpty() || mobilePhone.get()?.trim().toString().length != 13) {
                    return false
                }

                // Hidden while the countdown runs, so a new code cannot be requested until it
                // ends.
                if (smsCodeCountStart.get()!!) {
                    return false
                }

                return true
            }
        }

    /**
     * mobilePhone must be non-null here, or phone!! throws inside the task. loginMobile receives
     * the formatted text, separators included, not the stripped phone.
     */
    fun userExist(success: () -> Unit) {
        // Strip the separators used to format the phone number
        val phone = mobilePhone.get()?.replace("\u2000", "")
        task(success = {
            val it = LoginDataRepository.userExist(phone!!)
            requestExecute(it) {
                val json = it.toJson2()
                if (DebugConfig.debug) {
                    Log.d("Log", json)
                }
                App.appViewModel.loginMobile.postValue(mobilePhone.get())
                success.invoke()
            }
        })
    }

    fun resetPwd(success: () -> Unit, failed: (String) -> Unit) {
        // Case-sensitive comparison. On mismatch no request is sent, and this is the only place
        // failed is invoked.
        if (!password.get().equals(surePassword.get(), ignoreCase = false)) {
            failed.invoke("两次输入密码不一致")
            return
        }

        val phone = mobilePhone.get()?.replace("\u2000", "")
        val pwd = password.get()
        val code = smsCode.get()
        // The phone, password and code fields must all be non-null, or the !! operators throw
        // before any request.
        val requestParams = RequestResetPwd(phone!!, pwd!!, code!!)
        // The JSON is built only for logging; the request itself receives requestParams.
        val requestJson = requestParams.toJson2()
        if (DebugConfig.debug) {
            Log.d("Log", requestJson)
        }
        task(success = {
            val it = LoginDataRepository.resetPwd(requestParams)
            requestExecute(it) {
                val json = it.toJson2()
                if (DebugConfig.debug) {
                    Log.d("Log", json)
                }
                success.invoke()
            }
        })
    }

    fun getCode(success: (ApiResponse<String>) -> Unit) {
        val phone = mobilePhone.get()?.replace("\u2000", "")

        task(success = {
            val it = LoginDataRepository.getSmsCode(phone!!)
            requestExecute(it) {
                val json = it.toJson2()
                if (DebugConfig.debug) {
                    Log.d("Log", json)
                }
                // Set once and never cleared, so every later label uses the re-request text.
                if (!smsCodeCounted.get()!!) {
                    smsCodeCounted.set(true)
                }
                getCodeCountDown()
                success.invoke(it)
            }
        })
    }

    fun getCodeCountDown() {
        // Prevents a second task from being stacked on the same timer while one is counting.
        if (smsCodeCountStart.get()!!) return
        smsCodeCountStart.set(true)

        if (timer == null) {
            timer = Timer()
        }

        // Runs on the timer's thread every second after a one-second delay. From 60 the first tick
        // gives 59. After 60 ticks the label shows 0s, and tick 61 sets -1, which resets the count
        // to 60 and ends the countdown.
        val timerTask = object : TimerTask() {
            override fun run() {
                smsCodeCount.set(smsCodeCount.get()!! - 1)
                val debugText = "当时计数：" + smsCodeCount.get()!! + " thread = " + Thread.currentThread().name
                if (DebugConfig.debug) {
                    Log.w("Log", debugText)
                }
                if (smsCodeCount.get()!! < 0) {
                    timer?.cancel()
                    // A cancelled timer cannot be scheduled again
                    timer = null
                    smsCodeCount.set(60)
                    smsCodeCountStart.set(false)
                }
            }
        }
        timer?.schedule(timerTask, 1000, 1000)
    }

    override fun onCleared() {
        // Stops ticks from writing to the fields after the view model is cleared.
        timer?.cancel()
        super.onCleared()
    }

    override fun start() {
        // Serialises the whole view model for the debug log; the timer is excluded by its
        // @Transient mark.
        val json = toJson2()
        if (DebugConfig.debug) {
            Log.d("RetrievePwdViewModel", json)
        }
    }
}
