/*
 * Routes a finished request by its status code, where only code 1 counts as success.
 */
package com.zaldebex.lib_base.ext

import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 发送请求结果，更新请求结果到前端
 */
@JvmSynthetic
internal suspend fun <T> BaseViewModel.handleRequestBody(
    scope: CoroutineScope,
    response: ApiResponse<T>,
    successBlock: suspend CoroutineScope.(response: ApiResponse<T>) -> Unit,
    errorBlock: suspend CoroutineScope.(response: ApiResponse<T>) -> Boolean,
) {
    // Code 0 or any other value goes to the error path.
    if (response.code== 1) {
        successBlock(scope,response)
    } else {
        var result =
            errorBlock.invoke(scope, response)
        //没有自定义错误，框架默认处理
        if (!result) {
            // Reached only when the error callback returns false, so the view model's
            // errorResponse receives the whole response.
            errorResponse.value = response
        }
    }
}
