/*
 * Decides where the splash screen goes next: a Timer countdown fires one callback, and a token
 * check picks success or failed from stored user data. onCleared cancels the timer so it cannot
 * fire later.
 */
package com.zaldebex.health.modules.splash.viewmodel

import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.local.UserConfig
import com.zaldebex.lib_base.ext.launch
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashViewModel : BaseViewModel() {

    override fun start() {
    }

    var timer: Timer? = null

    fun getCodeCountDown(success: () -> Unit) {
        timer = Timer()
        var countDownTotal = 1
        val timeTask: TimerTask = object : TimerTask() {
            override fun run() {
                // The count starts at 1 with a 100 ms delay and period, so the first tick leaves 0
                // and the second leaves -1. Success therefore runs about 200 ms after the call, on
                // the Timer thread rather than the main thread.
                if (--countDownTotal < 0) {
                    timer?.cancel()
                    success.invoke()
                }
            }
        }
        timer?.schedule(timeTask, 100, 100)
    }

    fun getToken(success: () -> Unit, failed: () -> Unit) {
        launch {
            var userToken: String? = null
            var status: String? = null
            withContext(Dispatchers.IO) {
                userToken = UserConfig.userToken
                status = UserConfig.mmkv.decodeString("pregnant_status", null)
            }
            // Success needs both a non-empty token and a non-empty status, so a token without a
            // status still goes to failed.
            if (!userToken.isNullOrEmpty() && userToken != "") {
                if (!status.isNullOrEmpty() && status != "") {
                    success.invoke()
                } else {
                    failed.invoke()
                }
            } else {
                failed.invoke()
            }
        }
    }

    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

}
