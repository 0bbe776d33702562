/*
 * Thin static wrappers over android.util.Log that Java calls as L.d and L.e.
 */
package logger

import android.util.Log

/**
 * Short log calls used by the hospital screens: debug and error lines under a tag.
 */
object L {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
