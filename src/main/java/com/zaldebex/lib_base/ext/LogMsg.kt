/*
 * Top-level logging helper that callers use without passing a tag.
 */
package com.zaldebex.lib_base.ext

import android.util.Log

/**
 * Writes one debug line to logcat under the tag "LogMsg".
 */
fun LogMsg(msg: String) {
    Log.d("LogMsg", msg)
}
