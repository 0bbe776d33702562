/*
 * A zero-argument callback that closes the given CountMoveActivity.
 */
package com.zaldebex.health.modules.hospital.ui

class CountMoveFinishCallback(private val activity: CountMoveActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
