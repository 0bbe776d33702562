/*
 * Global debug flag, plus a logger that stays silent unless the flag is set.
 */
package debug

import android.util.Log

/**
 * The app's debug switch: App sets [debug] at start, and debug logging is written only while it is on.
 */
object DebugConfig {
    @JvmField
    var debug = false

    @JvmStatic
    fun log(msg: String) {
        if (debug) Log.d("Log", msg)
    }
}
