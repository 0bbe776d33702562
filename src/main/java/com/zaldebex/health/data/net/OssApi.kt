package com.zaldebex.health.data.net

import com.zaldebex.health.data.bean.OssToken
import com.zaldebex.lib_base.data.bean.ApiResponse
import retrofit2.http.GET

/**
 * Retrofit endpoint for the temporary Aliyun OSS credentials used to upload avatars, feedback
 * images and monitoring audio. The first commit names no path for it; this one is chosen here and
 * the stand-in backend serves it.
 */
interface OssApi {
    @GET("system/oss/getOssTokenV2")
    suspend fun getOssTokenV2(): ApiResponse<OssToken>
}
