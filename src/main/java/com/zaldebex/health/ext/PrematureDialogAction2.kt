/*
 * A singleton no-argument function; invoking it performs no work at all.
 */
package com.zaldebex.health.ext

object PrematureDialogAction2 : () -> Unit {
    override fun invoke() {

    }
}
