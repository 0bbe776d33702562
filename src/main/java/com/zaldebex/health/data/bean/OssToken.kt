/*
 * Storage upload credentials whose key ID and secret are stored encrypted and decrypted on demand
 * by DesDecryptor. Both decrypt methods need API 26 or higher, and each returns null for a null or
 * empty value without calling the decryptor.
 */
package com.zaldebex.health.data.bean

import android.os.Build
import androidx.annotation.RequiresApi
import com.google.gson.Gson
import crypto.DesDecryptor

class OssToken(
    var accessKeyId: String?,
    var accessKeySecret: String?,
    var bucketName: String?,
    var expiration: String?,
    var securityToken: String?,
    var hostPrefix: String?,
) {
    @RequiresApi(Build.VERSION_CODES.O)
    fun decryptAccessKeyId(): String? {
        return if (accessKeyId.isNullOrEmpty()) null else {
            DesDecryptor.decrypt(accessKeyId!!)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun decryptAccessKeySecret(): String? {
        return if (accessKeySecret.isNullOrEmpty()) null else {
            DesDecryptor.decrypt(accessKeySecret!!)
        }
    }

    /**
     * Renders every field as Gson JSON.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
