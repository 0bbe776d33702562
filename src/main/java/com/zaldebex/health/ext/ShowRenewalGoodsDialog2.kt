package com.zaldebex.health.ext

/**
 * 续费商品弹窗空回调
 */
internal val showRenewalGoodsDialog2: () -> Unit = { }
