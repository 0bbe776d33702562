/*
 * Runs a request body on the given scope, with error and cleanup hooks around it.
 */
package com.zaldebex.lib_base.ext

import com.zaldebex.lib_base.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope

@JvmSynthetic
internal suspend fun BaseViewModel.launchBody(
    scope: CoroutineScope,
    tryBlock: suspend CoroutineScope.() -> Unit,
    catchBlock: suspend CoroutineScope.() -> Unit,
    finallyBlock: suspend CoroutineScope.() -> Unit,
) {
    try {
        tryBlock(scope)
    } catch (e: Exception) {
        // Any Exception is stored in the view model's exception before the catch callback runs.
        exception.value = e
        catchBlock(scope)
    } finally {
        // Runs after success or failure, even when the catch callback itself throws.
        finallyBlock.invoke(scope)
    }
}
