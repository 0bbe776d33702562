/*
 * Supplies the IM and RTC SDK versions as event properties. They are read by reflection once, on
 * first use, and then cached. Each lookup gives an empty string if anything is missing or throws,
 * so the map always holds both keys.
 */
package com.netease.yunxin.kit.corekit.report

import com.netease.nimlib.sdk.NIMClient

object SDKVersionsProvider: EventPropertyProvider {
    private const val IMClassName = "com.netease.nimlib.sdk.NIMClient"
    private const val IMMethodName = "getSDKVersion"

    private const val RTCClassName = "com.netease.lava.nertc.sdk.NERtc"
    private const val RTCMethodName = "version"
    private const val RTCFieldName = "versionName"

    private val sdkVersions by lazy {
        val imVersion = getIMVersion()
        val rtcVersion = getRTCVersion()

        mapOf(
            "imVersion" to imVersion,
            "nertcVersion" to rtcVersion
        )
    }

    private fun getIMVersion(): String {
        return try {
            val getSDKVersionMethod = NIMClient::class.java.getDeclaredMethod(IMMethodName)
            getSDKVersionMethod.invoke(null)?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    private fun getRTCVersion(): String {
        return try {
            // Loading the class by name keeps this from failing when the RTC SDK is absent. The
            // static `version()` result is then read for its `versionName` field.
            val nertcClass = Class.forName(RTCClassName)
            val version = nertcClass
                .getDeclaredMethod(RTCMethodName)
                .invoke(null)

            val versionName =
                version?.javaClass?.getDeclaredField(RTCFieldName)?.get(version)
            versionName?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    override fun provideProperties(): Map<String, Any?> {
        return sdkVersions
    }
}
