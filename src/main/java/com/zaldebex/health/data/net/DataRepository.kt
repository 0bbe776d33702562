/*
 * Wraps the suspending await of OssApi's token call in BaseRepository.apiCall and returns its
 * ApiResponse; the service comes from RetrofitManager on each call.
 */
package com.zaldebex.health.data.net

import com.zaldebex.health.data.bean.OssToken
import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.http.BaseRepository
import com.zaldebex.lib_base.http.RetrofitManager
import retrofit2.await

/**
 * App-wide repository; each method calls the Retrofit service of the same name.
 */
object DataRepository : BaseRepository() {

    suspend fun getOssTokenV2(): ApiResponse<OssToken> {
        return apiCall { RetrofitManager.getService(OssApi::class.java).getOssTokenV2().await() }
    }
}
