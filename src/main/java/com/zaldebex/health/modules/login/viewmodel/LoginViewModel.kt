/*
 * Runs the login flow. basicLogin sends the login request through LoginDataRepository. On success
 * it stores the returned token in UserConfig and then calls getUserBasicInfo. That second request
 * stores the user's pregnancy status and tells the caller whether one exists. Both requests run
 * inside launch and pass their results through handleRequest helpers tied to this view model. JSON
 * is logged only when DebugConfig.debug is set.
 */
package com.zaldebex.health.modules.login.viewmodel

import android.util.Log
import com.zaldebex.health.modules.login.data.LoginDataRepository
import com.zaldebex.health.modules.login.data.RequestLogin
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.local.UserConfig
import com.zaldebex.lib_base.ext.handleRequest
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch
import com.zaldebex.lib_base.ext.toJson
import debug.DebugConfig

open class LoginViewModel : BaseViewModel() {
    override fun start() {}

    fun basicLogin(
        bean: RequestLogin,
        mobile: String,
        success: (Boolean) -> Unit,
        noPwdFailed: () -> Unit = {}
    ) {
        val json = bean.toJson()
        if (DebugConfig.debug)
            Log.d("Log", json)
        launch({
            handleRequest(LoginDataRepository.login(bean),
                {
                    // The token is stored before the basic-info request starts, so it is already
                    // in UserConfig when getUserBasicInfo runs.
                    UserConfig.setUserToken(it.data)
                    val it1 = it.toJson()
                    if (DebugConfig.debug)
                        Log.d("Log", it1)
                    getUserBasicInfo(success)
                },
                onError = {
                    // error code for an account without a password
                    if (it.code == 80001) {
                        // Only code 80001 reaches noPwdFailed. Every error, including that one,
                        // ends by returning false to handleRequest.
                        noPwdFailed.invoke()
                    }
                    false
                }, baseViewModel = this@LoginViewModel
            )
        })
    }

    fun getUserBasicInfo(success: (Boolean) -> Unit) {
        launch({
            val userBasicInfo = LoginDataRepository.getUserBasicInfo()
            handleRequestDefault(this@LoginViewModel, userBasicInfo) {
                val it1 = it.toJson()
                if (DebugConfig.debug) Log.d("Log", it1)
                UserConfig.setPregnantStatus(it.data?.pregnantStatus)
                // success gets true only when a status came back. A missing data object or status
                // gives false, and that null is still written to UserConfig.
                success.invoke(it.data?.pregnantStatus != null)
            }
        })
    }
}
