/*
 * Supplies the default error callback, which handles nothing itself.
 */
package com.zaldebex.lib_base.ext

import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 错误回调默认返回false，交由框架默认处理
 */
@JvmSynthetic
internal suspend fun <T> BaseViewModel.handleRequestErrorBlock(
    scope: CoroutineScope,
    response: ApiResponse<T>,
): Boolean {
    // Returning false makes handleRequestBody store the response in errorResponse.
    return false
}
