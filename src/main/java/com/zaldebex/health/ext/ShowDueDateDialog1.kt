package com.zaldebex.health.ext

/**
 * 预产期弹窗空回调
 */
internal val showDueDateDialog1: () -> Unit = {}
