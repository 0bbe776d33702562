/*
 * Bounded key-value store; every method except getMaxSize locks on the cache instance.
 */
package com.zaldebex.health.manager.cache

/**
 * In-memory cache holding at most [maxSize] entries; putting one more drops the least recently used.
 */
class LruCache<K, V>(private val maxSize: Int) : Cache<K, V> {

    /**
     * With access order on (third argument true), each read or write moves its entry to the tail,
     * so the head is the least recently used. For example, with maxSize 2, put a, put b, get a,
     * put c evicts b.
     */
    private val map = object : LinkedHashMap<K, V>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize
    }

    @Synchronized
    override fun put(key: K, value: V): V? = map.put(key, value)

    @Synchronized
    override fun get(key: K): V? = map[key]

    @Synchronized
    override fun remove(key: K): V? = map.remove(key)

    @Synchronized
    override fun clear() = map.clear()

    override fun getMaxSize(): Int = maxSize

    @Synchronized
    override fun size(): Int = map.size

    @Synchronized
    override fun containsKey(key: K): Boolean = map.containsKey(key)

    /**
     * Returns a copy, so callers can iterate it after the lock is released.
     */
    @Synchronized
    override fun keySet(): Set<K> = HashSet(map.keys)
}
