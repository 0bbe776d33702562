/*
 * Base view model whose exception and errorResponse LiveData the fragment base class observes,
 * with start() as the subclass setup hook.
 */
package com.zaldebex.lib_base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldebex.lib_base.data.bean.ApiResponse

abstract class BaseViewModel : ViewModel() {
    val exception = MutableLiveData<Exception>()  // 统一暴露异常
    val errorResponse = MutableLiveData<ApiResponse<*>?>()  // 暴露错误响应

    // 初始化方法，由子类实现
    abstract fun start()
}
