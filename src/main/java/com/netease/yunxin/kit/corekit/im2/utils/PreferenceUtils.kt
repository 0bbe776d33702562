/*
 * Stores simple settings in a SharedPreferences file named by a fixed prefix plus the current
 * account. Each getter and saver looks up that file again and makes one SharedPreferences call,
 * and every save ends with apply.
 */
package com.netease.yunxin.kit.corekit.im2.utils

import android.content.Context
import android.content.SharedPreferences
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.netease.yunxin.kit.corekit.im2.provider.LoginProvider

object PreferenceUtils {

    private const val preferenceName = "yunxin_im_"

    // Preferences are kept per logged-in account.
    private val sharedPreferences: SharedPreferences
        get() {
            // Looked up on every access, so after an account switch all reads and writes go to the
            // new account's file; a null application context makes the !! throw.
            val context = IMKitClient.getApplicationContext()
            return context!!.getSharedPreferences(
                preferenceName + LoginProvider.currentAccount(),
                Context.MODE_PRIVATE
            )
        }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defValue)
    }

    fun getInt(key: String, defValue: Int): Int {
        return sharedPreferences.getInt(key, defValue)
    }

    fun getLong(key: String, defValue: Long): Long {
        return sharedPreferences.getLong(key, defValue)
    }

    /**
     * value is the fallback returned when the key is absent; the result is nullable because
     * SharedPreferences.getString is.
     */
    fun getString(key: String, value: String): String? {
        return sharedPreferences.getString(key, value)
    }

    fun saveBoolean(key: String, value: Boolean) {
        val settings = sharedPreferences.edit()
        settings.putBoolean(key, value)
        // apply updates the in-memory copy at once and writes to disk in the background, so no
        // result or error reaches the caller.
        settings.apply()
    }

    fun saveInt(key: String, value: Int) {
        val settings = sharedPreferences.edit()
        settings.putInt(key, value)
        settings.apply()
    }

    fun saveLong(key: String, value: Long) {
        val settings = sharedPreferences.edit()
        settings.putLong(key, value)
        settings.apply()
    }

    fun saveString(key: String, value: String) {
        val settings = sharedPreferences.edit()
        settings.putString(key, value)
        settings.apply()
    }
}
