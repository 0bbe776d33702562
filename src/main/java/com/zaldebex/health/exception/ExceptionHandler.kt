/*
 * Turns any Throwable from a network call into a YwException that carries an int code and a
 * display message. handleErrorMessage tests the type in a fixed order. An existing YwException
 * passes through unchanged. A Retrofit HttpException keeps its HTTP status as the code, after a
 * connectivity check. Known parse, connection, SSL, timeout, cast and null failures get one of the
 * 1000-series codes. getMessageResourceIdByErrorCode works separately, mapping an HTTP or
 * 1000-series code back to message text.
 */
package com.zaldebex.health.exception

import android.content.Context
import android.net.ConnectivityManager
import android.net.ParseException
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.zaldebex.lib_base.BaseApp
import com.zaldebex.lib_base.data.bean.ApiResponse
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException
import java.io.EOFException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

object ExceptionHandler {
    /**
     * The 1000-series codes lie outside the HTTP status range, so one code field can hold either
     * kind.
     */
    const val NETWORK_ERROR = 1002
    const val UNKNOWN = 1000
    const val IMAGE_DOWNLOAD_ERROR = 1010
    const val IMAGE_UPLOAD_ERROR = 1011
    const val PARSE_ERROR = 1001
    const val NULL = 1009
    const val SSL_ERROR = 1005
    const val TIMEOUT_ERROR = 1006
    const val FORMAT_ERROR = 1008
    const val SSL_NOT_FOUND = 1007
    /**
     * These private values mirror HTTP statuses; 426 and 417 each get their own message in both
     * methods.
     */
    private const val RE_LOGIN = 426
    private const val BAD_GATEWAY = 502
    private const val SERVICE_UNAVAILABLE = 503
    private const val GATEWAY_TIMEOUT = 504
    private const val HANDEL_ERROR = 417
    private const val PARAM_ERROR = 400

    private const val UNAUTHORIZED = 401
    private const val FORBIDDEN = 403
    private const val NOT_FOUND = 404
    private const val REQUEST_TIMEOUT = 408
    private const val INTERNAL_SERVER_ERROR = 500
    private const val ACCESS_DENIED = 302


    /**
     * Never returns null. A null e falls through to the last branch and yields UNKNOWN with the
     * default message, since it has no message of its own.
     */
    fun handleErrorMessage(e: Throwable?): YwException {
        BaseApp.appContext.resources
        val ywException: YwException
        // A YwException is returned as is, with the code and msg it already has.
        if (e is YwException) {
            ywException = e
        } else if (e is HttpException) {
            ywException = YwException(e, e.code())
            val context: Context = BaseApp.appContext
            val manager = context.applicationContext.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            val activeNetworkInfo = manager.activeNetworkInfo
            // With no usable network, the HTTP code is kept but the status-specific message is
            // skipped.
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable) {
                ywException.msg = "手机网络异常，请重试"
                return ywException
            }
            when (ywException.code) {
                // For 400, the error body is read once and parsed as an ApiResponse, and the
                // server's code and message replace the HTTP ones. An empty or missing body makes
                // fromJson return null, so the cast throws and the catch sets the fallback text
                // while the code stays 400.
                HttpURLConnection.HTTP_BAD_REQUEST -> try {
                    val body = e.response()?.errorBody()
                    val text = body?.string()
                    val apiResponse =
                        Gson().fromJson(text, ApiResponse::class.java) as ApiResponse<*>
                    ywException.code = apiResponse.code
                    ywException.msg = apiResponse.message
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    ywException.msg = "服务器异常"
                }

                HttpURLConnection.HTTP_NOT_FOUND -> ywException.msg =
                    "手机网络异常，请重试"

                HttpURLConnection.HTTP_FORBIDDEN -> ywException.msg =
                    "手机网络异常，请重试"

                HttpURLConnection.HTTP_UNAUTHORIZED -> ywException.msg = "未授权的请求"
                HttpURLConnection.HTTP_CLIENT_TIMEOUT -> ywException.msg =
                    "手机网络异常，请重试"

                HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> ywException.msg =
                    "手机网络异常，请重试"

                ACCESS_DENIED -> ywException.msg =
                    "手机网络异常，请重试"

                HttpURLConnection.HTTP_INTERNAL_ERROR -> ywException.msg = "服务器内部错误"
                HttpURLConnection.HTTP_BAD_GATEWAY -> ywException.msg = "服务器内部错误"
                HttpURLConnection.HTTP_UNAVAILABLE -> ywException.msg =
                    "服务器不可用"

                HANDEL_ERROR -> ywException.msg = "接口处理失败"
                RE_LOGIN -> ywException.msg = "请重新登录"
                else -> {
                    // msg is still null here, so the first check always copies e.message; the
                    // later checks fill msg only if that was empty.
                    if (TextUtils.isEmpty(ywException.msg)) ywException.msg = e.message
                    if (TextUtils.isEmpty(ywException.msg) &&
                        !TextUtils.isEmpty(e.localizedMessage)
                    ) ywException.msg = e.localizedMessage
                    if (TextUtils.isEmpty(ywException.msg)) ywException.msg = "未知错误"
                }
            }
        } else if (e is JsonParseException ||
            e is JsonSyntaxException ||
            e is JSONException ||
            e is ParseException
        ) {
            // Gson, org.json and android.net parse failures all share PARSE_ERROR.
            ywException = YwException(e, PARSE_ERROR)
            ywException.msg = "数据解析错误"
        } else if (e is ConnectException) {
            ywException = YwException(e, NETWORK_ERROR)
            ywException.msg = "手机网络异常，请重试"
        } else if (e is SSLHandshakeException) {
            ywException = YwException(e, SSL_ERROR)
            ywException.msg = "手机网络异常，请重试"
        } else if (e is CertPathValidatorException) {
            ywException = YwException(e, SSL_NOT_FOUND)
            ywException.msg = "手机网络异常，请重试"
        } else if (e is SSLPeerUnverifiedException) {
            ywException = YwException(e, SSL_NOT_FOUND)
            ywException.msg = "手机网络异常，请重试"
        } else if (e is ConnectTimeoutException) {
            ywException = YwException(e, TIMEOUT_ERROR)
            ywException.msg = "手机网络异常，请重试"
        } else if (e is SocketTimeoutException) {
            ywException = YwException(e, TIMEOUT_ERROR)
            ywException.msg = "手机网络异常，请重试"
        } else if (e is ClassCastException) {
            ywException = YwException(e, FORMAT_ERROR)
            ywException.msg = "类型转换出错"
        } else if (e is NullPointerException) {
            ywException = YwException(e, NULL)
            ywException.msg = "未知错误"
        } else if (e is UnknownHostException) {
            // UnknownHostException gets the 404 code, which getMessageResourceIdByErrorCode maps
            // to the same network text.
            ywException = YwException(e, NOT_FOUND)
            ywException.msg = "手机网络异常，请重试"
        } else if (e is NoRouteToHostException) {
            ywException = YwException(e, UNKNOWN)
            ywException.msg = "手机网络异常，请重试"
        } else if (e is EOFException) {
            // An EOFException, as when a response body ends early, is grouped with parse errors.
            ywException = YwException(e, PARSE_ERROR)
            ywException.msg = "数据解析错误"
        } else {
            // Anything unmatched, including a null e, gets UNKNOWN and the exception's own message
            // when it has one.
            ywException = YwException(e, UNKNOWN)
            if (TextUtils.isEmpty(ywException.msg)) ywException.msg = e?.message
            if (TextUtils.isEmpty(ywException.msg)) if (!TextUtils.isEmpty(
                    e?.localizedMessage
                )
            ) ywException.msg = e?.localizedMessage
            if (TextUtils.isEmpty(ywException.msg)) ywException.msg = "未知错误"
        }
        return ywException
    }

    /**
     * Codes not listed map to an empty string; this includes 400 and any server code copied from
     * an ApiResponse. For example, 426 gives the RE_LOGIN text, and 1006 gives the same text as
     * the connection failures.
     */
    fun getMessageResourceIdByErrorCode(errorCode: Int): String {
        var resMsg = ""
        errorCode.let {
            resMsg = when (it) {
                ACCESS_DENIED, UNAUTHORIZED, REQUEST_TIMEOUT, HANDEL_ERROR, FORBIDDEN, NOT_FOUND,
                BAD_GATEWAY, GATEWAY_TIMEOUT ->
                    "手机网络异常，请重试"

                RE_LOGIN -> "请重新登录"

                SERVICE_UNAVAILABLE -> "服务器不可用"

                INTERNAL_SERVER_ERROR -> "服务器内部错误"

                FORMAT_ERROR -> "类型转换出错"

                PARSE_ERROR -> "数据解析错误"

                UNKNOWN, NULL -> "未知错误"

                NETWORK_ERROR, SSL_ERROR, TIMEOUT_ERROR, SSL_NOT_FOUND -> "手机网络异常，请重试"

                else -> ""
            }
        }
        return resMsg
    }
}
