package com.zaldebex.health.modules.my.viewmodel

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.zaldebex.health.modules.my.data.MyDataRepository
import com.zaldebex.health.modules.my.data.ResetPwd
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch
import com.zaldebex.lib_base.ext.toJson2
import java.util.Timer
import java.util.TimerTask
import app.chart.VivoOsChecker
import debug.DebugConfig

class MySetPwdViewModel : BaseViewModel() {

    /**
     * 输入框的值
     */
    val mobilePhone = ObservableField("")

    val password: ObservableField<String> = ObservableField("")
    /**
     * Passing password as a dependency makes bindings re-read the spacing whenever it changes: an
     * empty entry gives 0, any other gives -0.3, or 0 on Vivo OS.
     */
    val passwordLetterSpacing: ObservableFloat = object : ObservableFloat(password) {
        override fun get(): Float {
            if (password.get().isNullOrEmpty()) {
                return 0f
            }
            return if (VivoOsChecker.isVivoOs) {
                0f
            } else {
                -0.3f
            }
        }
    }

    val surePassword: ObservableField<String> = ObservableField("")
    /**
     * Same rule as passwordLetterSpacing, but with no Vivo exception.
     */
    val surePasswordLetterSpacing: ObservableFloat = object : ObservableFloat(surePassword) {
        override fun get(): Float {
            if (surePassword.get().isNullOrEmpty()) {
                return 0f
            }
            return -0.3f
        }
    }

    val smsCode: ObservableField<String> = ObservableField("")

    /**
     * 是否已倒计时
     */
    val smsCodeCounted: ObservableField<Boolean> = ObservableField(false)

    /**
     * 是否开始倒计时
     */
    val smsCodeCountStart: ObservableField<Boolean> = ObservableField(false)

    /**
     * 倒计时的值
     */
    val smsCodeCount: ObservableField<Int> = ObservableField(60)

    /**
     * 获取验证码 中转值
     */
    val getSmsCode: ObservableField<String> = object : ObservableField<String>(
        smsCodeCountStart,
        smsCodeCount,
        smsCodeCounted,
    ) {
        // While counting, the label shows the remaining seconds, e.g. "重新获取 (42s)". After a
        // countdown ends, smsCodeCounted stays true, so the label becomes "重新获取" instead of the
        // initial "获取验证码".
        override fun get(): String? {
            return if (smsCodeCountStart.get()!!) {
                "重新获取 (${smsCodeCount.get().toString()}s)"
            } else {
                if (smsCodeCounted.get()!!) {
                    "重新获取"
                } else {
                    "获取验证码"
                }
            }
        }
    }

    /**
     * 用户输入清空按钮是否显示
     */
    val userClearIsVisibility = ObservableField(View.GONE)

    /**
     * 验证码清空按钮是否显示
     */
    val codeClearIsVisibility = ObservableField(View.GONE)

    /**
     * 第一次密码清空按钮是否显示
     */
    val passClearIsVisibility = ObservableField(View.GONE)

    /**
     * 第二次密码确认清空按钮是否显示
     */
    val surePassClearIsVisibility = ObservableField(View.GONE)

    /**
     * 确定按钮是否显示
     */
    val sureBtnIsVisibility: ObservableBoolean = object : ObservableBoolean(
        mobilePhone,
        smsCode,
        password,
        surePassword
    ) {
        override fun get(): Boolean {
            // The trimmed phone must be exactly 13 characters long, so a 12- or 14-character value
            // keeps the button disabled.
            if (mobilePhone.get()?.trim().isNullOrEmpty() || mobilePhone.get()?.trim()?.length != 13) {
                return false
            }
            if (smsCode.get().isNullOrEmpty()) {
                return false
            }
            if (password.get().isNullOrEmpty()) {
                return false
            }
            if (surePassword.get().isNullOrEmpty()) {
                return false
            }
            return true
        }
    }

    /**
     * 获取验证码是否可用
     */
    val getCodeIsVisibility: ObservableBoolean = object : ObservableBoolean(
        mobilePhone,
        smsCodeCountStart
    ) {
        override fun get(): Boolean {
            // Uses the same 13-character phone rule as sureBtnIsVisibility, and also disables
            // fetching while a countdown runs, so a new request can't start mid-countdown.
            if (mobilePhone.get()?.trim().isNullOrEmpty() || mobilePhone.get()?.trim()?.length != 13) {
                return false
            }
            if (smsCodeCountStart.get()!!) {
                return false
            }
            return true
        }
    }

    //获取验证码
    fun getCode(success: (ApiResponse<String>) -> Unit) {
        // The !! on phone throws if the field was set to null; the initial value is an empty
        // string.
        val phone =
            mobilePhone.get()?.replace("\u2000", "")
        launch {
            this@MySetPwdViewModel.handleRequestDefault(
                MyDataRepository.getSmsCode(
                    phone!!
                )
            ) {
                if (DebugConfig.debug) Log.d("Log", it.toJson2())
                if (!smsCodeCounted.get()!!) {
                    smsCodeCounted.set(true)
                }
                //开始倒计时
                getCodeCountDown()
                success.invoke(it)
            }
        }
    }

    //倒计时
    var timer: Timer? = null
    fun getCodeCountDown() {
        // Returns early if a countdown is already running, so a second tap can't schedule another
        // task that would decrement twice per second.
        if (smsCodeCountStart.get()!!) return
        smsCodeCountStart.set(true)

        if (timer == null) timer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                //更新state
                smsCodeCount.set(smsCodeCount.get()!! - 1)
                if (DebugConfig.debug) Log.w(
                    "Log",
                    "当时计数：${smsCodeCount.get()!!} thread = ${Thread.currentThread().name}"
                )
                // Starting from 60, tick 60 leaves the count at 0 and shows "(0s)". Tick 61 makes
                // it -1, which ends the countdown and restores 60, about 61 seconds after the
                // start.
                if (smsCodeCount.get()!! < 0) {
                    // A cancelled java.util.Timer is unusable, so the field is cleared and the next
                    // getCodeCountDown builds a new one.
                    timer?.cancel()
                    timer = null
                    smsCodeCount.set(60)
                    smsCodeCountStart.set(false)
                }
            }
        }
        // The first tick comes after one second, then one every second until the task cancels the
        // timer.
        timer?.schedule(
            timerTask  /*要执行的任务*/,
            1000L  /*等待时间*/,
            1000L  /*循环间隔*/
        )
    }

    override fun onCleared() {
        // Cancelling stops any pending ticks from updating fields after the view model is
        // destroyed.
        timer?.cancel()
        super.onCleared()
    }


    //重置密码
    fun resetPwd(
        success: () -> Unit,
        failed: (String) -> Unit,
    ){
        // equals treats two null values as equal. A mismatch reports "两次输入密码不一致" and sends no
        // request.
        if (!password.get().equals(surePassword.get()))
        {
            failed.invoke("两次输入密码不一致")
            return
        }
        val phone =
            mobilePhone.get()?.replace("\u2000", "")

        // Each !! throws if its field was set to null; fields left at their initial empty string
        // pass through.
        val resetPwd=ResetPwd(phone!!,password.get()!!,smsCode.get()!!)

        launch {
            this@MySetPwdViewModel.handleRequestDefault(
                MyDataRepository.resetPwd(resetPwd)
            ) {
                if (DebugConfig.debug) Log.d(
                    "Log",
                    it.toJson2()
                )
                // success runs only inside handleRequestDefault's result block, after the request
                // has been handled.
                success.invoke()
            }
        }
    }

    override fun start() {
    }


}
