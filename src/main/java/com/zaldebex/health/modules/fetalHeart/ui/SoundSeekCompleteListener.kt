/*
 * After a seek finishes, passes the activity's own player position, not the callback's argument,
 * to updateProgress; it throws if that field is null.
 */
package com.zaldebex.health.modules.fetalHeart.ui

import android.media.MediaPlayer

class SoundSeekCompleteListener(val activity: MonitorSoundRecordDetailActivity) : MediaPlayer.OnSeekCompleteListener {
    override fun onSeekComplete(mediaPlayer: MediaPlayer) {
        activity.updateProgress(activity.mediaPlayer!!.currentPosition)
    }

}
