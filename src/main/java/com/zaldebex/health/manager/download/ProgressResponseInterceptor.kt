/*
 * Swaps each response body for a ProgressResponseBody that carries the callback set at that
 * moment, so later setCallback calls affect only later responses.
 */
package com.zaldebex.health.manager.download

import okhttp3.Interceptor
import okhttp3.Response

class ProgressResponseInterceptor:Interceptor {
    var processCallback:(read:Long,countLength:Long) -> Unit={_,_,->}

    override fun intercept(chain:Interceptor.Chain):Response {
        val response=chain.proceed(chain.request())
        return response.newBuilder().body(ProgressResponseBody(response.body!!).setCallback(processCallback)).build()
    }

    fun setCallback(callback:(read:Long,countLength:Long) -> Unit):Interceptor{
        processCallback=callback
        return this
    }
}
