package com.zaldebex.health.ext

/**
 * 生育史弹窗空回调
 */
internal val showPregnancyHistoryDialog2: () -> Unit = {}
