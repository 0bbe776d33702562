package com.zaldebex.health.ext

/**
 * 生育个数弹窗空回调
 */
internal val showBabyNumDialog1: () -> Unit = {}
