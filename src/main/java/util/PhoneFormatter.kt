/*
 * Global config strings plus two formatting helpers.
 */
package util

import java.security.MessageDigest

/**
 * Holds the server addresses the app talks to (the API base URL and the web pages' server), the
 * request-sign digest and the phone number format.
 */
object PhoneFormatter {
    /** Base URL of the app's API; RetrofitManager reads it (changeBaseUrl re-reads it). */
    @JvmField
    var baseUrl = ""

    /** Server of the app's web pages (wiki, banner details). */
    @JvmField
    var serverUrl = ""

    /** MD5 of the bytes as lower-case hex, used for the request sign. */
    @JvmStatic
    fun digest(bytes: ByteArray): String {
        val md = MessageDigest.getInstance("MD5").digest(bytes)
        val sb = StringBuilder()
        for (b in md) {
            // Masking with 0xff stops sign extension, so byte -1 prints "ff". The 16 digest bytes
            // give 32 hex chars.
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }

    /**
     * Formats a mobile number for display: digits only, split 3-4-4 with the "\u2000" separator that
     * the screens strip again before sending the number.
     */
    @JvmStatic
    fun format(s: CharSequence?): String {
        // A null input becomes the text "null", which has no digits, so the result is empty.
        val digits = s.toString().filter { it.isDigit() }
        val sb = StringBuilder()
        for (i in digits.indices) {
            // For example, "12345678901" gives "123", "4567" and "8901" joined by the separator.
            // Digits past the eleventh stay in the last group.
            if (i == 3 || i == 7) sb.append('\u2000')
            sb.append(digits[i])
        }
        return sb.toString()
    }
}
