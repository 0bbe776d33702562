/*
 * Retrofit service; the call is a GET to a path relative to the client's base URL.
 */
package com.zaldebex.health.data.net

import com.zaldebex.health.data.bean.OssToken
import com.zaldebex.lib_base.data.bean.ApiResponse
import retrofit2.Call
import retrofit2.http.GET

/**
 * STS credentials for the Aliyun OSS uploads and downloads.
 */
interface OssApi {
    @GET("system/oss/getOssTokenV2")
    fun getOssTokenV2(): Call<ApiResponse<OssToken>>
}
