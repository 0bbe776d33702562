package com.zaldebex.health.ext

/**
 * 与本人关系弹窗空回调
 */
internal val showRelationShipDialog2: () -> Unit = {}
