/*
 * Fetches report data in two ways: downLoadPDFByOkhttp reads raw bytes from a URL through the
 * shared OkHttp client, and getReportDetailForApp gets a detail string from FetalDataRepository.
 * Both report back through caller callbacks, and the download callbacks run on an OkHttp
 * background thread.
 */
package com.zaldebex.health.modules.fetalHeart.viewmodel

import com.zaldebex.health.modules.fetalHeart.data.FetalDataRepository
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch
import com.zaldebex.lib_base.http.RetrofitManager
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class ReportViewModel : BaseViewModel() {

    fun downLoadPDFByOkhttp(url: String?, success: (ByteArray) -> Unit, failed: () -> Unit) {
        // A null or empty url fails at once and sends no request.
        if (url.isNullOrEmpty()) {
            failed()
        } else {
            val request = Request.Builder()
                .url(url)
                .build()
            RetrofitManager.okHttpClient.newCall(request)
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        failed()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // A non-success status closes the response before calling failed so its
                        // connection is released. The success path releases it by reading the body
                        // fully with bytes().
                        if (!response.isSuccessful) {
                            response.close()
                            failed()
                            return
                        }
                        val bytesData = try { response.body!!.bytes() } catch (e: IOException) { failed(); return }
                        success(bytesData)
                    }
                })
        }
    }

    fun getReportDetailForApp(recordId: String?, success: (String) -> Unit) {
        launch {
            val response = FetalDataRepository.getReportDetailForApp(recordId)
            handleRequestDefault(response) {
                success(it.data)
            }
        }
    }

    override fun start() {
    }

}
