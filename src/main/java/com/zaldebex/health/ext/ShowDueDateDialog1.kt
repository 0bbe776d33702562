package com.zaldebex.health.ext

/**
 * 预产期弹窗空回调
 */
private val showDueDateDialog1: () -> Unit = {}
