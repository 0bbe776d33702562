/*
 * Supplies the device id, model, manufacturer, OS release and a fixed platform name as event
 * properties. The map is built on the first request and reused afterwards.
 */
package com.netease.yunxin.kit.corekit.report

import android.os.Build
import com.netease.yunxin.kit.corekit.XKitDeviceId

/**
 * 获取 App/设备 相关的信息（*尽量不要变化*）
 * 1. deviceId
 * 2. model
 * 3. manufacturer
 * 4. osVer
 * 5. platform
 */
object DeviceInfoProvider : EventPropertyProvider {

  override fun provideProperties(): Map<String, Any> {
    return deviceInfo
  }

  private val deviceInfo: Map<String, String> by lazy {
    buildMap<String, String> {
      put("deviceId", XKitDeviceId.value)
      put("model", Build.MODEL)
      put("manufacturer", Build.MANUFACTURER)
      put("osVer", Build.VERSION.RELEASE)
      // This value is a constant, unlike the values read from Build.
      put("platform", "Android")
    }
  }
}
