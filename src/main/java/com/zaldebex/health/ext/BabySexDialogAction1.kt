/*
 * A singleton no-argument function whose invoke body does nothing.
 */
package com.zaldebex.health.ext

object BabySexDialogAction1 : () -> Unit {
    override fun invoke() {

    }
}
