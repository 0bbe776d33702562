/*
 * Gives one shared in-memory store for user-scoped values through ins, backed by the LruCache that
 * init builds with 20. Before init, puts are dropped and gets return null.
 */
package com.zaldebex.health.manager.cache

import android.content.Context
import android.util.Log
import debug.DebugConfig

/**
 * 内存缓存管理器
 * */
class MemoryCacheManager private constructor() : MemoryCache {

    private var mIsInit = false

    /**
     * 跟随用户变化的缓存
     * */
    private var mUserCache: Cache<String, Any?>? = null

    /**
     * Repeat calls keep the existing cache; context is unused.
     */
    fun init(context: Context) {
        if (!mIsInit) {
            mUserCache = LruCache<String, Any?>(20)
            mIsInit = true
            if (DebugConfig.debug) {
                Log.d("Log", "init MemoryCacheManager")
            }
        }
    }

    override fun <T> putCacheFollowUser(key: String, value: T) {
        mUserCache?.put(key, value)
    }

    override fun clearUserCache(key: String) {
        // Throws before init, since the cache is still null.
        mUserCache!!.remove(key)
    }

    override fun <T> getCacheFollowUser(key: String): T? {
        @Suppress("UNCHECKED_CAST")
        return mUserCache?.get(key) as? T?
    }

    companion object {

        val ins
            get() = Build.sInstance
    }

    object Build {
        val sInstance = MemoryCacheManager()
    }


}
