package com.zaldebex.health.ext

/**
 * 续费商品弹窗空回调
 */
private val showRenewalGoodsDialog4: () -> Unit = { }
