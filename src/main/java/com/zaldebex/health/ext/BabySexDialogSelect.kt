/*
 * Forwards the text and index to an optional callback, yielding null when it is absent.
 */
package com.zaldebex.health.ext

class BabySexDialogSelect(private val callback: ((String, Int) -> Unit)?) :
    (String, Int) -> Unit? {
    override fun invoke(selectText: String, i: Int): Unit? {
        return callback?.invoke(selectText, i)
    }
}
