/*
 * A contract for object storage transfers: uploads and audio downloads report through success and
 * failure lambdas, while downloadImage takes no callback.
 */
package com.zaldebex.health.manager.alioss

interface IOssService {
    fun uploadFile(objName: String?, picturePath: String?, callbackSucc: (String) -> Unit, callbackFail: (Exception) -> Unit)
    fun downloadAudioFile(audioPath: String?, callbackSucc: (String) -> Unit, callbackFail: (Exception) -> Unit)
    fun downloadImage(audioPath: String?)
}
