/*
 * Singleton no-argument function object whose invoke does nothing at all.
 */
package com.zaldebex.health.ext

import kotlin.jvm.internal.Lambda

internal object ShowDataDialogAction1 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Default no-op action.
    }

}
