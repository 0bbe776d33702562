/*
 * Uploads files to Alibaba Cloud OSS and downloads audio from it through one OSSClient. The
 * client's credentials come from getStsToken, which reuses a token cached in MemoryCacheManager
 * until its expiration string passes and otherwise fetches a new one synchronously from OssApi.
 * Each token lookup also stores the bucket name and host prefix that later requests read;
 * setAliInfo can overwrite them. The SDK reports results on its own threads, so notifySucc and
 * notifyFail pack the caller's lambda and its argument into a Message, and the main-looper handler
 * invokes the lambda on the main thread. Downloads are streamed into a randomly named mp3 under
 * AppPaths.mediaDir.
 */
package com.zaldebex.health.manager.alioss

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log
import androidx.annotation.RequiresApi
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.zaldebex.health.data.bean.OssToken
import com.zaldebex.health.data.net.OssApi
import com.zaldebex.health.exception.YwException
import com.zaldebex.health.manager.cache.MemoryCacheManager
import com.zaldebex.lib_base.BaseApp
import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.http.RetrofitManager
import cache.AppPaths
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.UUID
import debug.DebugConfig

class OssService: IOssService {

    /**
     * Key for the token entry read and written through MemoryCacheManager.ins.
     */
    val KEY_ALIYUN_TOKEN = "aliyun_oss_token_cache"

    /**
     * These message codes are used by the handler for both upload and download results.
     */
    val OSS_UPLOAD_SCC = 100
    val OSS_UPLOAD_FAIL = 101

    /**
     * Bound to the main looper, so every callback passed to uploadFile or downloadAudioFile runs
     * on the main thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == OSS_UPLOAD_SCC) {
                val array = msg.obj as Array<Any>
                // notifySucc always builds a three-element array, even when result is null, so
                // this check passes; index 2 is never read.
                if(array.size > 2) {
                    val clickCallback = array[0] as (String?) -> Unit
                    val url = array[1] as String
                    clickCallback.invoke(url)
                }
            } else if (msg.what == OSS_UPLOAD_FAIL) {
                val array = msg.obj as Array<Any>
                // notifyFail always sends exactly two elements: the callback and a non-null
                // exception.
                if (array.size > 1) {
                    val callbackFail = array[0] as (Exception) -> Unit
                    val exception = array[1] as Exception
                    callbackFail.invoke(exception)
                }
            }
        }
    }

    var mOss: OSS
    var mEndpoint: String = AppPaths.ossEndpoint // OSS endpoint
    var mBucketName: String? = "" // 存储空间名称
    var mHostPrefix: String? = "" // 图片基础路径
    var mContext: Context
    /**
     * Zero-padded fields from year down to second make string comparison match time order, which
     * getStsToken relies on. It is used only inside the synchronized getStsToken, so calls to
     * format do not overlap.
     */
    private val mDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")// 根据数据格式进行相关更改

    val bucket: String?
        get() = mBucketName
    /**
     * Returns the endpoint string held in mEndpoint.
     */
    val aliObjectKey: String
        get() = mEndpoint

    /**
     * Builds the single client at construction. The credential provider only wraps getStsToken,
     * and no token is fetched in this block.
     */
    init {
        mContext = BaseApp.getContext()
        val conf = ClientConfiguration()
// 连接超时
        conf.connectionTimeout = 15 * 1000
// socket超时
        conf.socketTimeout = 15 * 1000
// 最大并发请求数
        conf.maxConcurrentRequest = 5
// 失败后最大重试次数
        conf.maxErrorRetry = 2
// 开启httpdns
        conf.isHttpDnsEnable = true
        val credentialProvider: OSSCredentialProvider =
            object : OSSFederationCredentialProvider() {
                override fun getFederationToken(): OSSFederationToken? {
                    // 向业务服务器请求获取访问凭证
                    return getStsToken()
                }
            }
        mOss = OSSClient(BaseApp.getContext(), mEndpoint, credentialProvider, conf)

    }

    /**
     * Synchronized so that concurrent credential requests run one at a time; a caller that waits
     * finds the token the first caller cached.
     */
    @Synchronized
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun getStsToken(): OSSFederationToken? {
        // 远程获取临时访问凭证
        DebugConfig.log("getStsToken start")
        // 内存缓存信息
        val aliossData: OssToken? =
            MemoryCacheManager.ins.getCacheFollowUser(KEY_ALIYUN_TOKEN)
        if (aliossData != null) {
            val timeout: String? = aliossData?.expiration
            val nowTime: String = mDateFormat.format(Date())
            // The cached token is reused only when the expiration is non-empty and strictly
            // greater than now as a string, so it must use the same pattern. On the same day, an
            // expiration ending 10:30:00 against now ending 10:29:59 is reused; at exactly
            // 10:30:00, compareTo is zero and a new token is fetched.
            if (!timeout.isNullOrEmpty() && timeout!!.compareTo(nowTime) > 0) {
                // A cache hit also refreshes the bucket and prefix, so setAliInfo values are
                // overwritten here.
                mBucketName = aliossData.bucketName
                mHostPrefix = aliossData.hostPrefix
                DebugConfig.log("getStsToken success")
                return OSSFederationToken(
                    aliossData.decryptAccessKeyId(),
                    aliossData.decryptAccessKeySecret(),
                    aliossData.securityToken,
                    aliossData.expiration
                )
            }
        }
        val ossService = RetrofitManager.getService(OssApi::class.java)
        // Retrofit's execute blocks the calling thread, which is the SDK's thread when the SDK
        // asks for a token.
        val response = ossService.getOssTokenV2().execute()
        // Only the HTTP status is checked; for a non-2xx response the method returns null and the
        // cache is left unchanged.
        if (response!!.raw().isSuccessful) {
            // A missing body returns null without caching anything.
            val old = (response.body() as ApiResponse<OssToken>?) ?: return null
            // If data is null, null is cached and the token is built from null fields.
            val body = old.data
            DebugConfig.log("getStsToken success")
            mBucketName = body?.bucketName
            mHostPrefix = body?.hostPrefix
            // 添加内存缓存
            MemoryCacheManager.ins.putCacheFollowUser(KEY_ALIYUN_TOKEN, body)
            return OSSFederationToken(
                body?.decryptAccessKeyId(),
                body?.decryptAccessKeySecret(),
                body?.securityToken,
                body?.expiration
            )
        }
        return null
    }




    /**
     * 异步上传
     * @param objName:文件名
     * @param picturePath: 图片文件全路径
     * @param callbackSucc：上传成功回调
     * @param callbackFail: 上传失败回调
     */
    override fun uploadFile(
        objName: String?,
        picturePath: String?,
        callbackSucc: (String) -> Unit,
        callbackFail: (Exception) -> Unit,
    ) {
        // 构造上传请求
        val put = PutObjectRequest(mBucketName, objName, picturePath)
        // 异步上传时可以设置进度回调
        val sss = "上传阿里云 :mBucketName = ${mBucketName} ;objName = $objName ;picturePath=$picturePath"
        if (DebugConfig.debug) Log.d("Log", sss)
        // The progress callback has an empty body, so progress reports are ignored.
        put.progressCallback =
            OSSProgressCallback { request: PutObjectRequest?, currentSize: Long, totalSize: Long ->
            }



        // The URL handed back is the host prefix joined to objName, read when the upload finishes.
        // For example, a prefix of img/ and an objName of a.png give img/a.png.
        mOss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                notifySucc(callbackSucc, "${mHostPrefix}${objName}", result)
            }

            override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                notifyFail(callbackFail, clientException, serviceException)
            }
        })
    }

    /**
     * The object key audioPath is looked up in whatever bucket mBucketName holds when the request
     * is built.
     */
    override fun downloadAudioFile(audioPath: String?, callbackSucc: (String) -> Unit, callbackFail: (Exception) -> Unit) {
        val sss = "下载阿里云 :mBucketName = ${mBucketName} ;audioPath=$audioPath"
        if (DebugConfig.debug) Log.d("Log", sss)
        val put = GetObjectRequest(mBucketName, audioPath)
        mOss.asyncGetObject(put, object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
            override fun onSuccess(request: GetObjectRequest, result: GetObjectResult?) {
                // On success the stream is written to disk on the SDK's callback thread before any
                // callback is posted.
                if (result != null) {
                    notifyDownloadBitmapResult(result, callbackSucc, callbackFail)
                } else {
                    notifyFail(callbackFail, Exception("结果为空"), null)
                }
            }

            override fun onFailure(request: GetObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                notifyFail(callbackFail, clientException, serviceException)
            }
        })

    }

    override fun downloadImage(audioPath: String?) {
        TODO("Not yet implemented")
    }

    private fun notifySucc(callbackSucc: (String) -> Unit, picName: String, result: PutObjectResult?) {
        val msg: Message = handler.obtainMessage(OSS_UPLOAD_SCC)
        msg.obj = arrayOf(callbackSucc, picName, result)
        msg.sendToTarget()
    }

    /**
     * A client exception takes priority when both are given. When neither is given, a YwException
     * with code 1000 is sent, so the failure callback always receives an exception.
     */
    private fun notifyFail(callbackFail: (Exception) -> Unit, clientException: Exception?, serviceException: Exception?) {
        val msg: Message = handler.obtainMessage(OSS_UPLOAD_FAIL)
        var exception: Exception? = null
        if (DebugConfig.debug) Log.e("OssServiceInstance", "notifyFail.")
        if (clientException != null) {
            val sss = clientException.toString()
            if (DebugConfig.debug) Log.e("OssServiceInstance", sss)
            exception = clientException
        } else if (serviceException != null) {
            // Service Exception
            val sss = serviceException.toString()
            if (DebugConfig.debug) Log.e("OssServiceInstance", sss)
            exception = serviceException
        } else {
            val unknown = YwException(null, 1000)
            unknown.msg = "未知错误"
            exception = unknown
        }
        msg.obj = arrayOf<Any>(callbackFail, exception)
        msg.sendToTarget()
    }


    /**
     * Writes the object's stream to a new mp3 and posts its absolute path to callbackSucc or an
     * exception to callbackFail.
     */
    fun notifyDownloadBitmapResult(result: GetObjectResult, callbackSucc: (String) -> Unit, callbackFail: (Exception) -> Unit) {

        val inputStream = result.objectContent
        val length = result.contentLength
        val buffer = ByteArray(1024)


        val ss = "${UUID.randomUUID()}${SystemClock.currentThreadTimeMillis()}"
        // A UUID without hyphens is 32 hex characters, followed by the thread-time digits, so the
        // string is at least 32 characters long.
        val replace: String = ss.replace("-", "", false)
        //获取第一个位置
        val index = Random(SystemClock.currentThreadTimeMillis()).nextInt(5)
        // index is 0 to 4, so the substring ends at character 12 at most. For example, index 3
        // takes characters 3 through 10 as the 8-character name.
        val substring = replace.substring(index, index + 8)

        val audioDir = File(AppPaths.mediaDir)
        if (!audioDir.exists()) {
            audioDir.mkdirs()
        }
        val audioFile = File(audioDir.absolutePath, "$substring.mp3")
        // The stream is opened outside the try, so an IOException here reaches the SDK callback
        // instead of callbackFail; it also replaces any existing file with the same name.
        val fos = FileOutputStream(audioFile)
        var count = 0
        try {
            var read = 0
            // The stream is copied in 1024-byte chunks, and count totals the bytes for the length
            // check below.
            while (inputStream.read(buffer).also { read = it } != -1) {
                count += read
                fos.write(buffer, 0, read)

            }
            // Success is reported when the bytes read equal the content length, or the length is
            // unknown; on a mismatch the partial file is removed and a failure is reported.
            if (length < 0 || length == count.toLong()) {
                val path = audioFile.absolutePath
                notifySucc(callbackSucc, path, null)
            } else {
                audioFile.delete()
                notifyFail(callbackFail, IOException("下载不完整: $count / $length"), null)
            }


        } catch (e: IOException) {
            e.printStackTrace()
            notifyFail(callbackFail, e, null)
        } finally {
            // If closing fails, a failure is posted even after a success or failure was already
            // posted, so the caller can receive two callbacks.
            try {
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
                notifyFail(callbackFail, e, null)
            }
        }


    }

    /**
     * These values stay only until the next getStsToken call overwrites them from a cached or
     * fetched token.
     */
    fun setAliInfo(aliBucketName: String?, aliHostPrefix: String?) {
        mBucketName = aliBucketName
        mHostPrefix = aliHostPrefix
    }



}
