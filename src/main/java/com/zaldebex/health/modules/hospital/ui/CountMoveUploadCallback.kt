/*
 * A zero-argument callback that runs CountMoveActivity.uploadData for the given activity.
 */
package com.zaldebex.health.modules.hospital.ui

class CountMoveUploadCallback(private val activity: CountMoveActivity) : () -> Unit {
    override fun invoke() {
        CountMoveActivity.uploadData(activity)
    }
}
