/*
 * Singleton one-argument function object that accepts a nullable String and ignores it.
 */
package com.zaldebex.health.ext

import kotlin.jvm.internal.Lambda

internal object ShowFetalHeartRecordShortClick : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(it: String?) {
        // Default no-op callback.
    }

}
