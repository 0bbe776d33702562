/*
 * Works out the app's cache folder paths once, when the object is first touched, and exposes them
 * with two URL prefixes as static fields for Java callers. The init block reads the application
 * context, uses the external cache folder when storage is mounted and the internal one otherwise,
 * then puts every folder under the same fixed subpath. getPicturesDir returns a folder for
 * pictures and creates it first if it is missing.
 */
package cache

import android.os.Build
import android.os.Environment
import android.util.Log
import com.zaldebex.lib_base.BaseApp
import util.PhoneFormatter
import debug.DebugConfig
import java.io.File

object  AppPaths {
    /**
     * Built once from PhoneFormatter.baseUrl when the object first loads, so a later change to
     * baseUrl does not reach it; callers append an id.
     */
    @JvmField
    var wikiUrl = PhoneFormatter.baseUrl + "wikipedia?id="

    @JvmField
    var bannerDetailUrl = PhoneFormatter.baseUrl + "appBannerDe?id="

    /** The OSS endpoint uploads and downloads go to. */
    @JvmField
    var ossEndpoint = "https://oss-cn-shenzhen.aliyuncs.com"

    /** The folder that mediaDir, cameraDir and apkDir sit under. */
    @JvmField
    val rootDir: String
    @JvmField
    val mediaDir: String
    @JvmField
    val cameraDir: String

    @JvmField
    val apkDir: String
    @JvmField
    val userImgPath: String
    @JvmField
    val audioPath: String
    @JvmField
    val feedbackPath: String


    init {
        val ctx = BaseApp.getContext()

        val cacheDir = ctx.let {
            val externalDir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                it.externalCacheDir
            } else {
                it.cacheDir
            }
            val log =
                "externalCacheDir = ${ctx.externalCacheDir} cacheDir = ${ctx.cacheDir}"
            if (DebugConfig.debug) {
                Log.d("Log", "$log")
            }
            externalDir
        }
        // The four folder paths below end with a slash, so callers can append a file name
        // directly.
        val head = cacheDir?.absolutePath + "/YwApp" + "/tempdata"
        rootDir = "$head/"
        cameraDir = "$head/Camera/"
        mediaDir = "$head/Media/"
        apkDir = "$head/Apk/"
        // These three are relative and are not joined to head, unlike the folders above.
        userImgPath = "user/img/"
        audioPath = "monitor/audio/"
        feedbackPath = "user/feedback/"
    }

    @JvmStatic
    fun getPicturesDir(): String {
        // On Android 11 and later it returns the shared public Pictures folder; on older versions
        // it returns cameraDir inside the app cache.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val file =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath)
            if (!file.exists()) {
                file.mkdirs()
            }
            val log = "图片地址 = ${file.absolutePath}"
            if (DebugConfig.debug) {
                Log.d("Log", "$log")
            }
            return file.absolutePath
        } else {
            val file = File(cameraDir)
            if (!file.exists()) {
                file.mkdirs()
            }
            return file.absolutePath
        }
    }
}
