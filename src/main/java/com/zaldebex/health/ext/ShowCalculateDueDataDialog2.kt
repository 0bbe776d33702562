package com.zaldebex.health.ext

/**
 * 根据末次月经计算预产期弹窗空回调
 */
internal val showCalculateDueDataDialog2: () -> Unit = {}
