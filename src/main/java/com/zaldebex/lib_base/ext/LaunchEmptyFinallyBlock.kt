package com.zaldebex.lib_base.ext

import kotlinx.coroutines.CoroutineScope

/**
 * 结束回调方法默认为空方法
 */
@JvmSynthetic
internal suspend fun CoroutineScope.launchEmptyFinallyBlock(){

}
