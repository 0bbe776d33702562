package com.zaldebex.health.modules.my.data

/**
 * Request body for choosing the current baby (POST system/baby/choose).
 */
class ChooseBabyParams(
    var babyId: String?
)
