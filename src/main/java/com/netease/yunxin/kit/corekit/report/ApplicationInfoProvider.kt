/*
 * Supplies the host app's package id, label and version name as event properties. They are read
 * from the application context on the first request and reused afterwards.
 */
package com.netease.yunxin.kit.corekit.report

import com.netease.yunxin.kit.common.utils.XKitUtils

/**
 * 获取 App/设备 相关的信息（*尽量不要变化*）
 * 1. packageId
 * 2. appName
 * 3. appVer
 */
object ApplicationInfoProvider : EventPropertyProvider {

  override fun provideProperties(): Map<String, Any> {
    return applicationInfo
  }

  private val applicationInfo: Map<String, Any> by lazy {
    val context = XKitUtils.getApplicationContext()

    val packageId = context.packageName
    val packageManager = context.packageManager
    val packageInfo = packageManager.getPackageInfo(packageId, 0)
    val appName = context.applicationInfo.loadLabel(packageManager).toString()
    val appVer = packageInfo.versionName

    buildMap<String, Any> {
      put("packageId", packageId)
      put("appName", appName)
      // A null versionName is reported as an empty string.
      put("appVer", appVer.orEmpty())
    }
  }
}
