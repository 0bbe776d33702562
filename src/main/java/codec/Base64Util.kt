/*
 * Decodes Base64 text with android.util.Base64's default flags.
 */
package codec

import android.util.Base64

/**
 * Base64 decoding for API levels without java.util.Base64.
 */
object Base64Util {
    @JvmStatic
    fun decode(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)
}
