package com.zaldebex.health.ext

/**
 * 三级城市选择弹窗空回调
 */
internal val showThreeCity2: () -> Unit = { }
