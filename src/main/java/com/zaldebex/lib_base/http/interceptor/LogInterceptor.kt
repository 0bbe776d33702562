/*
 * Logs request and response lines at BASIC level to Logcat under the tag "interceptor", only while
 * DebugConfig.debug is true.
 */
package com.zaldebex.lib_base.http.interceptor

import android.util.Log
import debug.DebugConfig
import okhttp3.logging.HttpLoggingInterceptor

val logInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
    // 这里可以手动打印
    override fun log(message: String) {
        DebugConfig.debug.apply {
            if (this) Log.d("interceptor", message)
        }
    }
}).setLevel(HttpLoggingInterceptor.Level.BASIC)
