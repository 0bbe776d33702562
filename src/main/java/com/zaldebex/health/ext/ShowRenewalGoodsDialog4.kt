package com.zaldebex.health.ext

/**
 * 续费商品弹窗空回调
 */
internal val showRenewalGoodsDialog4: () -> Unit = { }
