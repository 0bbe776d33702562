package com.zaldebex.health.ext

/**
 * 末次月经弹窗空回调
 */
internal val showLastMenstrualDialog1: () -> Unit = {}
