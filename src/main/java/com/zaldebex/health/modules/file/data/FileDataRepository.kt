/*
 * Implements the file API as a singleton that gets the Retrofit service on every call and passes
 * the request through the base class's apiCall.
 */
package com.zaldebex.health.modules.file.data

import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.http.BaseRepository
import com.zaldebex.lib_base.http.RetrofitManager

object FileDataRepository : BaseRepository(), FileApi{
    override suspend fun addPregnant(state: RequestPregnantState): ApiResponse<String> {
        return apiCall {
            RetrofitManager.getService(
                FileApi::class.java
            ).addPregnant(state)
        }
    }


}
