/*
 * Request helpers for BaseViewModel. task starts work in viewModelScope with catch and finally
 * blocks, and handleRequestDefault routes a finished ApiResponse to a success or an error block.
 * Each helper is offered both as an extension and as a plain function that takes the view model
 * first.
 */
package com.zaldebex.lib_base.ext

import androidx.lifecycle.viewModelScope
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 处理请求结果：code 为 1 时执行 successBlock，否则执行 errorBlock；errorBlock 返回 false 时交由框架
 * 默认处理（errorResponse）。
 */
suspend fun <T> BaseViewModel.handleRequestDefault(
    response: ApiResponse<T>,
    successBlock: suspend CoroutineScope.(response: ApiResponse<T>) -> Unit,
    errorBlock: suspend CoroutineScope.(response: ApiResponse<T>) -> Boolean,
) {
    // coroutineScope makes the blocks children of this call, so it returns only after they, and
    // anything they launch, have finished.
    coroutineScope {
        handleRequestBody(this, response, successBlock, errorBlock)
    }
}

/**
 * The same with the default error handling (errorBlock returns false), so a trailing lambda is the
 * success block.
 */
suspend fun <T> BaseViewModel.handleRequestDefault(
    response: ApiResponse<T>,
    successBlock: suspend CoroutineScope.(response: ApiResponse<T>) -> Unit,
) {
    // The error block passes its scope and the response to handleRequestErrorBlock, whose Boolean
    // result decides whether default handling follows.
    handleRequestDefault(response, successBlock, { handleRequestErrorBlock(this, it) })
}

/**
 * The extension form already compiles to a static method that takes the view model first, so this
 * form needs a different JVM name.
 */
@JvmName("handleRequestDefaultOf")
suspend fun <T> handleRequestDefault(
    baseViewModel: BaseViewModel,
    response: ApiResponse<T>,
    successBlock: suspend CoroutineScope.(response: ApiResponse<T>) -> Unit,
) {
    baseViewModel.handleRequestDefault(response, successBlock)
}

/**
 * Same as handleRequestDefault.
 */
suspend fun <T> BaseViewModel.requestExecute(
    response: ApiResponse<T>,
    successBlock: suspend CoroutineScope.(response: ApiResponse<T>) -> Unit,
) {
    handleRequestDefault(response, successBlock)
}

/**
 * 在 viewModelScope 中执行请求：异常发布到 exception（界面统一提示），再执行 catchBlock，最后执行
 * finallyBlock。
 */
fun BaseViewModel.task(
    success: suspend CoroutineScope.() -> Unit,
    catchBlock: suspend CoroutineScope.() -> Unit = { launchEmptyCatchBlock() },
    finallyBlock: suspend CoroutineScope.() -> Unit = { launchEmptyFinallyBlock() },
) {
    viewModelScope.launch {
        launchBody(this, success, catchBlock, finallyBlock)
    }
}

/**
 * launch with only the block to run, as `launch { ... }`; runs as [task].
 */
fun BaseViewModel.launch(block: suspend CoroutineScope.() -> Unit) {
    // Only the block is given, so task's default catch and finally blocks apply.
    task(block)
}

/**
 * Needs a different JVM name for the same signature clash as handleRequestDefaultOf.
 */
@JvmName("launchOn")
fun launch(baseViewModel: BaseViewModel, block: suspend CoroutineScope.() -> Unit) {
    baseViewModel.task(block)
}
