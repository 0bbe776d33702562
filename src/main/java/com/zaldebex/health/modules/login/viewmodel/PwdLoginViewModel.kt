/*
 * Backs a password login form through data-binding observables. The phone, password and
 * privacy-checkbox fields feed derived observables for letter spacing and for whether login is
 * allowed. These derived values are recomputed on each get rather than stored. login checks the
 * fields, builds a pwd-login request and hands it to the inherited basicLogin, forwarding the
 * success and no-password callbacks.
 */
package com.zaldebex.health.modules.login.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import app.chart.VivoOsChecker
import com.zaldebex.health.modules.login.data.RequestLogin

class PwdLoginViewModel : LoginViewModel() {
    val mobilePhone = ObservableField("")
    val password = ObservableField("")
    // no negative letter spacing on Vivo systems
    val passwordLetterSpacing = object : ObservableFloat (password) {
        // For example, an empty password gives 0f, and a non-empty one gives 0f on Vivo and -0.3f
        // elsewhere.
        override fun get(): Float = if (password.get().isNullOrEmpty())
            0f else if (VivoOsChecker.isVivoOs) 0f else -0.3f
    }
    val userClearIsVisibility = ObservableField<Int>()
    val passClearIsVisibility = ObservableField<Int>()
    val privacyIsCheck = ObservableField<Boolean>()

    val loginIsVisibility =
        object : ObservableBoolean(mobilePhone, password, privacyIsCheck) {
            override fun get(): Boolean {
                // True only when the trimmed phone, the password and the checked box are all
                // present. A phone of only spaces gives false.
                return !(mobilePhone.get()?.trim().isNullOrEmpty() ||
                        password.get().isNullOrEmpty() || !(privacyIsCheck.get())!!)
            }
        }

    init {
        userClearIsVisibility.set(View.GONE)
        passClearIsVisibility.set(View.GONE)
        privacyIsCheck.set(false)
    }

    fun login(success: (Boolean) -> Unit, noPwdFailed: () -> Unit, failed: (String) -> Unit) {
        // The phone is not trimmed here, unlike in loginIsVisibility, so spaces alone pass this
        // check.
        if (mobilePhone.get().isNullOrEmpty() || password.get().isNullOrEmpty()) {
            failed.invoke("请输入手机号或者验证码")
            return
        }
        // A null checkbox value counts as agreed. init sets it to false, so the privacy failure
        // runs until the box is checked.
        if (privacyIsCheck.get() == null || privacyIsCheck.get()!!) {
            basicLogin(
                RequestLogin(
                    "pwd-login",
                    RequestLogin.LoginPwd(
                        mobilePhone.get()!!.replace("\u2000", ""),
                        mobilePhone.get()!!.replace("\u2000", ""),
                        password.get()!!
                        )
                ),
                mobilePhone.get()!!.replace("\u2000", ""),
                success,
                noPwdFailed
            )
        } else {
            failed.invoke("请阅读并勾选隐私政策")
        }
    }

    override fun start() {}
}
