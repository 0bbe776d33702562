/*
 * Adds identifying and signing headers to every outgoing request. On each intercept, a fresh
 * six-digit nonce and a millisecond timestamp are generated, and the app version is read from the
 * package manager. These three values feed a digest from PhoneFormatter, which is sent as the sign
 * header next to the values it covers. The device JSON and the stored user token are sent as well.
 * The helper methods read the shared fields, so intercept sets them before any header is built.
 */
package com.zaldebex.lib_base.http.interceptor

import android.os.Build
import com.google.gson.Gson
import com.zaldebex.lib_base.BaseApp
import com.zaldebex.lib_base.data.local.UserConfig
import device.HarmonyUtils
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kotlin.random.Random
import okhttp3.Interceptor
import okhttp3.Response
import util.PhoneFormatter

/**
 * header拦截器
 */
class HeaderInterceptor : Interceptor {
    /**
     * Nonce and timestamp are renewed for each request in intercept.
     */
    var nonceStr: String = Random.nextInt(100000, 999999).toString()
    var mTimeStamp: String = System.currentTimeMillis().toString()
    lateinit var mAppVersion: String

    private fun getDeviceInfo(): String {
        val sysVersion: String = if (HarmonyUtils.isHarmonyOs()) {
            if (HarmonyUtils.getHarmonyVersion().isNotEmpty()) HarmonyUtils.getHarmonyVersion() else ""
        } else {
            Build.VERSION.RELEASE
        }
        val sysName = if (HarmonyUtils.isHarmonyOs()) "Harmony" else "Android"
        val deviceName = Build.MODEL
        // Gson turns the three fields into JSON such as
        // {"sysVersion":"14","sysName":"Android","deviceName":"Pixel"}.
        return DeviceInfo(sysVersion, sysName, deviceName).toString()
    }

    private fun getAppVersion(): String {
        val packageManager = BaseApp.getContext().packageManager
        val packInfo = packageManager.getPackageInfo(BaseApp.getContext().packageName, 0)
        mAppVersion = packInfo.versionName
        return mAppVersion
    }

    /**
     * The digest input is a fixed prefix followed by timestamp, nonce and app version, in that
     * order. It reads mAppVersion, so getAppVersion must run first or the lateinit access throws.
     */
    private fun getSign(): String {
        val srcStr = "android_app{SIGN_KEY}$mTimeStamp$nonceStr$mAppVersion"
        var strResult: String? = null
        try {
            val charset = Charset.forName("UTF-8") // 编码类型
            strResult = PhoneFormatter.digest(srcStr.toByteArray(charset))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return strResult!!
    }

    /**
     * A null or empty token becomes an empty Authorization header instead of leaving the header
     * out.
     */
    private fun getToken(): String {
        val token = UserConfig.getUserToken()
        if (token.isNullOrEmpty()) {
            return ""
        }
        return token
    }


    inner class DeviceInfo(
        var sysVersion: String?,
        var sysName: String?,
        var deviceName: String?
    ) {
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The upper bound is exclusive, so the nonce ranges from 100000 to 999998 and always has
        // six digits.
        nonceStr = Random.nextInt(100000, 999999).toString()
        mTimeStamp = System.currentTimeMillis().toString()
        val builder = chain.request().newBuilder()
        builder.header("deviceInformation", getDeviceInfo())
        builder.header("timestamp", mTimeStamp)
        builder.header("clientId", "android_app")
        builder.header("Authorization", getToken())
        // Must stay before the sign header, because getAppVersion fills mAppVersion, which getSign
        // concatenates.
        builder.header("appVersion", getAppVersion())
        builder.header("sign", getSign())
        builder.header("nonceStr", nonceStr)

        return chain.proceed(builder.build())
    }
}
