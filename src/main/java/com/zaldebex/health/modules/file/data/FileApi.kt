/*
 * Declares the Retrofit endpoint that posts a pregnancy record and returns a string-typed
 * response.
 */
package com.zaldebex.health.modules.file.data

import com.zaldebex.lib_base.data.bean.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface FileApi {
    @POST("system/user/addPregnant")
    suspend fun addPregnant(@Body state: RequestPregnantState): ApiResponse<String>
}
