/*
 * After a seek finishes, redraws progress from the player's actual position; player must be
 * non-null.
 */
package com.zaldebex.health.modules.fetalHeart.ui

import android.media.MediaPlayer

class RecordSeekCompleteListener(private val activity: MonitorRecordDetailActivity) :
    MediaPlayer.OnSeekCompleteListener {
    override fun onSeekComplete(mp: MediaPlayer) {
        activity.updateProgress(activity.player!!.currentPosition)
    }
}
