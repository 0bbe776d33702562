package com.zaldebex.health.ext

/**
 * 月经周期弹窗空回调
 */
internal val showMenstrualCycleDialog1: () -> Unit = {}
