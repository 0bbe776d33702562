package com.zaldebex.health.ext

/**
 * 生育史弹窗空回调
 */
private val showPregnancyHistoryDialog1: () -> Unit = {}
