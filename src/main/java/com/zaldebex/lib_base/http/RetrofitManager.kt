/*
 * Builds Retrofit service proxies for the app's HTTP APIs. Each OkHttpClient applies the
 * header-signing interceptor, then the logging interceptor, a ten-second connect timeout and one
 * shared cookie jar persisted to shared preferences. Because the jar is kept in preferences,
 * cookies survive restarts. The base URL is read from PhoneFormatter once when the object loads
 * and changes only when changeBaseUrl is called. getService uses that URL unless the caller passes
 * its own.
 */
package com.zaldebex.lib_base.http

import android.util.Log
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.zaldebex.lib_base.BaseApp
import com.zaldebex.lib_base.http.interceptor.HeaderInterceptor
import com.zaldebex.lib_base.http.interceptor.logInterceptor
import debug.DebugConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.PhoneFormatter

/**
 * Retrofit管理类 用于请求http
 */
object RetrofitManager {
    private const val TIME_OUT_SECONDS = 10
    /**
     * Created lazily on first use, so BaseApp's context must be available by the time the first
     * client is built.
     */
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(BaseApp.getContext())
        )
    }
    private fun getClient(): OkHttpClient {
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(logInterceptor)
            .connectTimeout(TIME_OUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .cookieJar(cookieJar)
            .build()
        return client
    }
    var BASE_URL = PhoneFormatter.baseUrl
    fun changeBaseUrl() {
        BASE_URL = PhoneFormatter.baseUrl
    }
    // 每次获取都会新建一个客户端
    val okHttpClient: OkHttpClient
        get() = getClient()

    fun <T> getService(serviceClass: Class<T>, baseUrl: String? = null): T {
        if (DebugConfig.debug) Log.d("Log", BASE_URL)
        val _BASE_URL = baseUrl ?: BASE_URL
        val gson = Gson()
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(serviceClass)
    }
}
