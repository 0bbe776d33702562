/*
 * Moves work off the main thread: a caller implements CoroutineCallback, and run passes the runIO
 * result to runMain on Dispatchers.Main, while runIO drops it.
 */
package com.netease.yunxin.kit.corekit.im2.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CoroutineUtils {

    interface CoroutineCallback<T> {

        fun runIO(): T

        fun runMain(data: T)
    }

    // Runs runIO on the IO dispatcher, then hands its result to runMain on the main thread.
    @JvmStatic
    fun <T> run(callback: CoroutineCallback<T>) {
        // Each call makes a new scope that nothing keeps, so no caller can cancel the launched
        // job.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            val ioResult = callback.runIO()
            withContext(Dispatchers.Main) { callback.runMain(ioResult) }
        }
    }

    @JvmStatic
    fun <T> runIO(callback: CoroutineCallback<T>) {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch { callback.runIO() }
    }
}
