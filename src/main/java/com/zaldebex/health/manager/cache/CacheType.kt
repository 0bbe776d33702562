package com.zaldebex.health.manager.cache

/**
 * The kind of cache a [Cache.Factory] builds.
 */
interface CacheType
