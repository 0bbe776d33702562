/*
 * Application class that, after the base setup, creates the one AppViewModel and exposes it
 * through the companion, so any screen can read shared state such as the chosen hospital.
 */
package com.zaldebex.health.base

import android.util.Log
import com.zaldebex.health.data.bean.Hospital
import com.zaldebex.lib_base.BaseApp
import debug.DebugConfig

class App : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        // This must run before any use of appViewModel or getHospital, because a lateinit property
        // throws until it is assigned.
        appViewModel = getAppViewModelProvider().get(AppViewModel::class.java)

        //设置调试模式
        DebugConfig.debug = false
        if (DebugConfig.debug) {
            Log.d("Log", "init App ")
        }
    }

    companion object {
        lateinit var appViewModel: AppViewModel

        /**
         * The hospital the user has chosen, as held by appViewModel.hospitalEvent.
         */
        fun getHospital(): Hospital? = appViewModel.hospitalEvent.value
    }
}
