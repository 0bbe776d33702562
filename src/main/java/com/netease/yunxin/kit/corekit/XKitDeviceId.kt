/*
 * Supplies a persistent device id: it is read from private shared preferences or generated and
 * saved, then kept for the process by a lazy property.
 */
package com.netease.yunxin.kit.corekit

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.netease.yunxin.kit.common.utils.XKitUtils
import java.util.UUID

object XKitDeviceId {

  private const val SP_FILE_NAME = "xkit-deviceid"
  private const val SP_FILE_NAME_COMPATIBLE = "roomkit-deviceid"
  private const val KEY_DEVICE_ID = "KEY_DEVICE_ID"

  /**
   * Opened on first access, so the application context is fetched only when the id is first
   * needed.
   */
  private val store: SharedPreferences by lazy {
    XKitUtils.getApplicationContext().getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE)
  }

  private fun getDeviceIdCompatible(){
    XKitUtils.getApplicationContext().getSharedPreferences(SP_FILE_NAME_COMPATIBLE, Context.MODE_PRIVATE)
      .getString(KEY_DEVICE_ID, null)
  }

  val value: String by lazy {
    var deviceId: String? = store.getString(KEY_DEVICE_ID, null)
    if (deviceId.isNullOrEmpty()) {
      // Fall back to the id kept in the older preferences file
      deviceId = XKitUtils.getApplicationContext().getSharedPreferences(SP_FILE_NAME_COMPATIBLE, Context.MODE_PRIVATE)
        .getString(KEY_DEVICE_ID, null)
    }
    if (deviceId.isNullOrEmpty()) {
      // A random UUID without its four dashes leaves 32 hex characters.
      deviceId = UUID.randomUUID().toString().replace("-", "")
      // Only a newly generated id is saved; an id found in the older file is returned but not
      // copied here.
      store.edit {
        putString(KEY_DEVICE_ID, deviceId)
      }
    }
    deviceId
  }
}
