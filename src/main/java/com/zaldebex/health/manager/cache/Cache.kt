/*
 * Declares a generic key-value cache whose maximum and current size can be queried, and a factory
 * that builds one per CacheType.
 */
package com.zaldebex.health.manager.cache

/**
 * 缓存的基类
 * */
interface Cache<K, V> {

    fun put(key: K, value: V): V?

    operator fun get(key: K): V?

    fun remove(key: K): V?

    fun clear()

    fun getMaxSize(): Int

    fun size(): Int

    fun containsKey(key: K): Boolean

    fun keySet(): Set<K>

    /**
     * [Cache] 的factory类
     * */
    interface Factory {
        fun build(type: CacheType): Cache<*, *>
    }
}
