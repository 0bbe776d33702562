package com.zaldebex.lib_base.ext

import kotlinx.coroutines.CoroutineScope

/**
 * 错误回调方法默认为空方法
 */
@JvmSynthetic
internal suspend fun CoroutineScope.launchEmptyCatchBlock() {

}
