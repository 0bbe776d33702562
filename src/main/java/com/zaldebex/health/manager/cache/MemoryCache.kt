package com.zaldebex.health.manager.cache

/**
 * 内存缓存的接口
 * */
interface MemoryCache {

    /**
     * 存入用户相关缓存
     * @param key  缓存key
     * @param value 缓存value
     * */
    fun <T> putCacheFollowUser(key: String, value: T)

    /**
     * 清理用户相关缓存
     * @param key 缓存key
     * */
    fun clearUserCache(key: String)

    /**
     * 取出用户相关的缓存
     * @param key 缓存key
     * @return 缓存value， 可能不存在，因此此处设置为空安全，调用方需处理泛型异常
     * */
    fun <T> getCacheFollowUser(key: String): T?

}
