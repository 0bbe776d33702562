package com.zaldebex.health.modules.my.data

/**
 * Request body for the user's baby list (POST system/baby/list).
 */
class QueryBabyParams(
    var userId: String?
)
