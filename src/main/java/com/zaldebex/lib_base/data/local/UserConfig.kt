/*
 * Keeps user settings in one MMKV store with ID userInfo, which is opened on first use, and every
 * accessor reads through getMmkv.
 */
package com.zaldebex.lib_base.data.local

import com.tencent.mmkv.MMKV

object UserConfig {

    val mmkvLazy: Lazy<MMKV> = lazy {
        MMKV.mmkvWithID("userInfo")
    }

    fun getMmkv(): MMKV {
        return mmkvLazy.value
    }

    val mmkv: MMKV
        @JvmName("mmkv") get() = getMmkv()

    fun getInstance(): MMKV = getMmkv()

    /**
     * A missing user_token key, or a null decode, comes back as an empty string rather than null.
     */
    fun getUserToken(): String = getMmkv().decodeString("user_token", "") ?: ""

    val userToken: String
        @JvmName("userToken") get() = getUserToken()

    fun setUserToken(token: String?) {
        getMmkv().encode("user_token", token)
    }

    fun setPregnantStatus(status: String?) {
        getMmkv().encode("pregnant_status", status)
    }

}
