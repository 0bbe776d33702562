package com.zaldebex.lib_base.ext

import androidx.lifecycle.viewModelScope

import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.bean.ApiResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun <T> handleRequest(
    response: ApiResponse<T>,
    onSuccess: suspend CoroutineScope.(ApiResponse<T>) -> Unit,
    onError: suspend CoroutineScope.(ApiResponse<T>) -> Boolean,
    baseViewModel: BaseViewModel
) {
    // Callbacks run inside a child scope, so this returns only after coroutines they start finish.
    coroutineScope<Unit> {
        // Code 1 calls onSuccess; otherwise onError, and when it returns false the response goes to
        // the shared errorResponse handling.
        baseViewModel.handleRequestBody(this, response, onSuccess, onError)
    }
}

suspend fun <T> handleRequest(
    baseViewModel: BaseViewModel,
    response: ApiResponse<T>,
    onSuccess: suspend CoroutineScope.(ApiResponse<T>) -> Unit
) {
    // Failures are dropped here.
    handleRequest(
        response = response,
        onSuccess = onSuccess,
        onError = { true },
        baseViewModel = baseViewModel)
}

fun BaseViewModel.launch(
    block: suspend CoroutineScope.() -> Unit,
    catchBlock: suspend CoroutineScope.() -> Unit = { },
    finallyBlock: suspend CoroutineScope.() -> Unit = { }
) {
    // The exception is published before catchBlock runs, as task does. Cancellation exceptions are
    // caught too, so catchBlock also runs when the scope is cancelled.
    viewModelScope.launch {
        try {
            block()
        } catch (e: Exception) {
            exception.value = e
            catchBlock()
        } finally {
            // Runs on success, failure and cancellation alike.
            finallyBlock()
        }
    }
}
