/*
 * A singleton no-argument function whose invoke body is empty.
 */
package com.zaldebex.health.ext

object PrematureDialogAction1 : () -> Unit {
    override fun invoke() {

    }
}
