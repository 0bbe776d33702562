/*
 * Checks a server for a newer app version, downloads the APK with OkHttp into AppPaths.apkDir and
 * opens the system installer for it. getNewApk compares the remote version with localVersion and
 * either hands the version data to the caller or clears earlier downloads. downLoadApkByOkhttp
 * stores the caller's callbacks in the m-fields, and OkHttp then invokes them from a background
 * thread. getFile needs apkFile from getFilePath and apkFileName from getFileName; a download sets
 * both before it writes.
 */
package com.zaldebex.health.manager.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import androidx.core.content.FileProvider
import com.zaldebex.health.modules.my.data.AppVersion
import com.zaldebex.health.modules.my.data.MyDataRepository
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch
import com.zaldebex.lib_base.ext.toJson2
import com.zaldebex.lib_base.http.RetrofitManager
import debug.DebugConfig
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Random
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import cache.AppPaths
import util.FileUtils

open class DownLoadViewModel : BaseViewModel() {
    /**
     * Must match a FileProvider authority declared in the manifest, or getUriForFile in
     * installApkFile throws IllegalArgumentException.
     */
    val authorities = "com.zaldebex.health.provider"
    var mSuccess: () -> Unit = {}
    var mFailed: () -> Unit = {}
    /**
     * Replaced by each download call, passed to ProgressResponseInterceptor.setCallback, and reset
     * to no-ops in onCleared.
     */
    var mProcessCallback: (Long, Long) -> Unit = { a, b -> }

    /**
     * Sent in the GetVersion request and compared with the server's version in getNewApk.
     */
    var localVersion = "1.0.13"
    /**
     * Holds the download directory, not the APK; getFile joins it with apkFileName.
     */
    var apkFile: File? = null
    var apkFileName: String? = null

    override fun start() {
    }

    /**
     * Creates the directory if it is absent and records it in apkFile as a side effect, which
     * getFile depends on.
     */
    fun getFilePath(): File {
        val downloadDir = AppPaths.apkDir
        val filePath = File(downloadDir)
        apkFile = filePath
        if (!filePath.exists()) {
            filePath.mkdirs()
        }
        return filePath
    }

    fun getFile(): File? {

        // Returns null until getFilePath and getFileName have both run on this instance; the
        // returned file may not exist yet.
        return if (apkFileName.isNullOrEmpty() || apkFile == null) {
            null
        } else {
            val filePath = "${apkFile!!.absolutePath}/${apkFileName}.apk"
            val msg = "filePath = $filePath"
            if (DebugConfig.debug) {
                Log.d("Log", msg)
            }
            File(filePath)
        }
    }

    fun getFileName(): String {
        // The UUID gives 32 hex digits once dashes are removed, followed by the thread's CPU time.
        // The code keeps 8 characters from a random offset of 0 to 4; offset 3 takes characters 3
        // to 10, always within the UUID digits.
        var fileName = UUID.randomUUID().toString() + SystemClock.currentThreadTimeMillis()
        fileName = fileName.replace("-", "")
        val r = Random(SystemClock.currentThreadTimeMillis())
        val i = r.nextInt(5)
        // Stored so that getFile can rebuild the same name later.
        apkFileName = fileName.substring(i, i + 8)
        return apkFileName!!
    }


    fun downLoadApkByOkhttp(
        apkPath: String?,
        success: () -> Unit = {},
        failed: () -> Unit = {},
        processCallback: (Long, Long) -> Unit = { a, b -> },
    ) {
        mSuccess = success
        mFailed = failed
        mProcessCallback = processCallback
        // A null or empty URL fails at once on the calling thread, without a network call.
        if (apkPath.isNullOrEmpty()) {
            mFailed.invoke()
        } else {

            val request = Request.Builder()
                .url(apkPath)
                .build()
            // Derives a client from the shared one so the progress interceptor affects only this
            // call; enqueue runs the callbacks below off the main thread.
            RetrofitManager.okHttpClient.newBuilder()
                .addInterceptor(
                    ProgressResponseInterceptor()
                        .setCallback(mProcessCallback)
                )
                .build()
                .newCall(request)
                .enqueue(object : Callback {
                    override fun onFailure(
                        call: Call,
                        e: IOException,
                    ) {
                        mFailed.invoke()
                    }

                    override fun onResponse(
                        call: Call,
                        response: Response,
                    ) {
                        val msg = "downloadSuccess thread =  " + Thread.currentThread().name
                        if (DebugConfig.debug) {
                            Log.d("Log", msg)
                        }
                        // Clears the download directory before the status check, so any earlier
                        // APK is gone even when this response is an error.
                        deleteDownLoadApk()
                        if (!response.isSuccessful) {
                            response.close()
                            mFailed.invoke()
                            return
                        }
                        val bytes = try {
                            // Buffers the whole APK in memory before writing it.
                            response.body!!.bytes()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            mFailed.invoke()
                            return
                        }
                        // Sets apkFileName for getFile; getFilePath recreates the directory
                        // deleted above.
                        val fileName = getFileName()
                        val file = File(getFilePath().absolutePath, "$fileName.apk")
                        val fileOutputStream = try {
                            FileOutputStream(file)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            mFailed.invoke()
                            return
                        }
                        try {

                            try {
                                fileOutputStream.write(bytes)
                                // Runs before the finally block flushes and closes the stream.
                                mSuccess.invoke()
                            } catch (e: IOException) {
                                e.printStackTrace()
                                mFailed.invoke()
                            }
                        } finally {

                            try {
                                fileOutputStream.flush()
                                fileOutputStream.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                                mFailed.invoke()
                            }
                        }
                    }
                })
        }

    }

    fun getNewApk(
        success: (AppVersion?) -> Unit,
        lastVersion: () -> Unit = {},
    ) {

        val getVersion = GetVersion("2", localVersion)
        launch {

            handleRequestDefault(MyDataRepository.getNewApk(getVersion)) {
                val versionJson = toJson2(it.data)
                if (DebugConfig.debug) {
                    Log.d("Log", versionJson)
                }
                val remoteVersion = it.data?.version
                // A missing or empty remote version counts as up to date: the caller gets
                // lastVersion first, then stored APKs are deleted on the IO dispatcher.
                if (remoteVersion.isNullOrEmpty()) {
                    lastVersion.invoke()
                    withContext(Dispatchers.IO) {

                        deleteDownLoadApk()
                    }
                } else {

                    // 远程版本比本地大 1.0.1 > 1.0.0
                    if (isNewerVersion(remoteVersion, localVersion)) {

                        success.invoke(it.data)
                    } else {

                        // An equal or older remote version takes the same path as a missing one.
                        lastVersion.invoke()
                        withContext(Dispatchers.IO) {

                            deleteDownLoadApk()
                        }
                    }
                }
            }
        }
    }


    /**
     * Compares dot-separated numbers from left to right and treats missing parts as 0. For remote
     * 1.0.13 and local 1.0.9, 13 > 9 gives true; 1.0 against 1.0.0 is equal and gives false.
     * Integer.parseInt throws NumberFormatException on a part such as 0-beta.
     */
    protected fun isNewerVersion(remote: String, local: String): Boolean {
        val r = remote.split(".").map { Integer.parseInt(it) }
        val l = local.split(".").map { Integer.parseInt(it) }
        for (i in 0 until maxOf(r.size, l.size)) {
            val a = r.getOrElse(i) { 0 }
            val b = l.getOrElse(i) { 0 }
            if (a != b) return a > b
        }
        return false
    }

    // 安装 下载好的apk
    fun installApkFile(context: Context, file: File?) {
        if (file == null) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The content URI with the read-grant flag lets the installer read a file in app storage.
        val uri: Uri = FileProvider.getUriForFile(context, authorities, file)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        val queryIntentActivities = context.packageManager.queryIntentActivities(
            intent, 0
        )
        // Starting the activity only when one resolves the intent avoids
        // ActivityNotFoundException; otherwise nothing happens and the caller is not told.
        if (queryIntentActivities.size > 0) {
            context.startActivity(intent)
        }
    }

    /**
     * 删除下载好的apk文件，如果有
     */
    fun deleteDownLoadApk() {

        // getFilePath recreates the directory and sets apkFile, so the whole directory, not one
        // APK, is passed to FileUtils.delete.
        val filePath = getFilePath()
        if (filePath.exists()) {
            FileUtils.delete(filePath)
        }
    }

    /**
     * A download that is still running after clearing then calls only no-op lambdas.
     */
    override fun onCleared() {
        mSuccess = {}
        mProcessCallback = { _, _ -> }
        mFailed = {}
        super.onCleared()
    }
}
