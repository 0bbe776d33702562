/*
 * Runs a suspending API call on the IO dispatcher and returns its ApiResponse unchanged to the
 * calling coroutine.
 */
package com.zaldebex.lib_base.http

import com.zaldebex.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository {
    suspend fun <T : Any> apiCall(api: suspend () -> ApiResponse<T>): ApiResponse<T> {
        return withContext(Dispatchers.IO) {
            api()
        }
    }

}
