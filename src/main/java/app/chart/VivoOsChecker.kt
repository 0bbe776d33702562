/*
 * Reads an Android system property by running the getprop shell command and taking the first line
 * of its output. isVivoOs is true only when the property named by KEY_VIVO_OS_VERSION reads back
 * non-empty.
 */
package app.chart

import android.text.TextUtils
import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object VivoOsChecker {
    private val TAG = "RoomCheck"
    val KEY_VIVO_OS_VERSION = "ro.vivo.os.version"

    val isVivoOs: Boolean
        get() = !TextUtils.isEmpty(getSystemProperty(KEY_VIVO_OS_VERSION))

    /**
     * An IOException is logged and gives null, and readLine gives null when the command prints
     * nothing. In both cases isVivoOs treats the result as empty. The reader is closed in finally,
     * and a failure to close it is only logged.
     */
    fun getSystemProperty(propName: String): String? {
        var line: String?
        var input: BufferedReader? = null
        try {
            val p = Runtime.getRuntime().exec("getprop $propName")
            input = BufferedReader(InputStreamReader(p.inputStream), 1024)
            line = input.readLine()
        } catch (ex: IOException) {
            Log.e(TAG, "Unable to read sysprop $propName", ex)
            return null
        } finally {
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                    Log.e(TAG, "Exception while closing InputStream", e)
                }
            }
        }
        return line
    }
}
