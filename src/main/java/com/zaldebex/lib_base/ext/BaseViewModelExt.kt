package com.zaldebex.lib_base.ext

import androidx.lifecycle.viewModelScope

import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.bean.ApiError
import com.zaldebex.lib_base.data.bean.ApiFailure
import com.zaldebex.lib_base.data.bean.ApiNetworkError
import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.data.bean.ApiSuccess

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun <T> handleRequest(
    response: ApiResponse<T>,
    onSuccess: suspend CoroutineScope.(T?) -> Unit,
    onError: suspend CoroutineScope.(ApiError) -> Unit,
    baseViewModel: BaseViewModel
) {
    // Callbacks run inside a child scope, so this returns only after coroutines they start finish.
    coroutineScope<Unit> {
        when (response) {
            is ApiSuccess -> onSuccess(response.data)
            is ApiFailure -> onError(response.error)
            // A network failure sets the shared error flag instead of calling onError.
            ApiNetworkError ->
                baseViewModel.uiState.networkErrorState = true
            else -> {}
        }
    }
}

suspend fun <T> handleRequest(
    baseViewModel: BaseViewModel,
    response: ApiResponse<T>,
    onSuccess: suspend CoroutineScope.(T?) -> Unit
) {
    // Failures are dropped here; only network errors still reach the UI state.
    handleRequest(
        response = response,
        onSuccess = onSuccess,
        onError = {},
        baseViewModel = baseViewModel)
}

fun BaseViewModel.launch(
    block: suspend CoroutineScope.() -> Unit,
    catchBlock: suspend CoroutineScope.() -> Unit = { },
    finallyBlock: suspend CoroutineScope.() -> Unit = { }
) {
    // Cancellation exceptions are caught too, so catchBlock also runs when the scope is cancelled.
    viewModelScope.launch {
        try {
            block()
        } catch (e: Exception) {
            catchBlock()
        } finally {
            // Runs on success, failure and cancellation alike.
            finallyBlock()
        }
    }
}
