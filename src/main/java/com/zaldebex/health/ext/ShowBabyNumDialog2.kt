package com.zaldebex.health.ext

/**
 * 生育个数弹窗空回调
 */
private val showBabyNumDialog2: () -> Unit = {}
