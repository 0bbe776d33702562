/*
 * Keeps one OssService for the whole process and forwards the cache-key lookup, bucket setup,
 * audio download and file upload calls to it, so every caller reaches the same OssService object.
 */
package com.zaldebex.health.manager.alioss

import android.util.Log
import debug.DebugConfig

class OssServiceInstance private constructor() {
    private val mOssService: OssService = OssService()

    fun getCacheKey(): String? {
        return mOssService.KEY_ALIYUN_TOKEN
    }

    fun setAliInfo(bucketName: String?, hostPrefix: String?) {
        mOssService.setAliInfo(bucketName, hostPrefix)
    }

    /**
     * The callbacks default to empty lambdas, so a caller can leave out either one and the call
     * still goes through.
     */
    fun downloadAudioFile(objName: String?, callbackSucc: (String) -> Unit = {}, callbackFail: (Exception) -> Unit = {}) {
        mOssService.downloadAudioFile(objName, callbackSucc, callbackFail)
    }

    fun uploadFile(objName: String?, picturePath: String?, callbackSucc: (String) -> Unit = {}, callbackFail: (Exception) -> Unit = {}) {
        if (DebugConfig.debug) Log.d("Log","objName"+objName+ " picturePath"+picturePath)
        mOssService.uploadFile(objName, picturePath, callbackSucc, callbackFail)
    }

    companion object {
        private var instance: OssServiceInstance?=null
            /**
             * The getter creates the object on first read, so it never returns null and the `!!`
             * in getInstance cannot fail; the JvmName keeps this getter's JVM name from clashing
             * with getInstance.
             */
            @JvmName("instanceOrNew") get(){
                if(field == null){
                    field = OssServiceInstance()
                }
                return field
            }

        /**
         * Synchronized makes the first creation run under the companion's lock, so concurrent
         * first calls all get the same object.
         */
        @Synchronized
        fun getInstance(): OssServiceInstance {
            return instance!!
        }
    }
}
