/*
 * Handles the end of playback for two kinds of target, typed as KeyEvent.Callback so that both an
 * activity and a view fit. Mode 0 resets the sound record detail screen, and other modes pass the
 * player to SimpleVideoPlayer.e.
 */
package com.zaldebex.health.modules.fetalHeart.ui

import android.media.MediaPlayer
import android.view.KeyEvent
import com.netease.yunxin.kit.chatkit.ui.view.media.SimpleVideoPlayer

class PlaybackCompletionListener(val target: KeyEvent.Callback, val mode: Int) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        when (mode) {
            0 -> {
                val activity = target as MonitorSoundRecordDetailActivity
                activity.setPlayIcon(true)
                // Stops the repeating progress update, then moves the display to the last
                // heart-rate point; any exception in that step is ignored.
                activity.uiHandler.removeCallbacks(activity.playbackTicker)
                try {
                    if (activity.heartRatePoints?.isNotEmpty() == true) {
                        val points = activity.heartRatePoints!!
                        activity.updateHeartRate(points.size - 1, activity.timeText)
                    }
                } catch (e: Exception) {
                }
            }
            else -> {
                SimpleVideoPlayer.e(target as SimpleVideoPlayer, mp)
            }
        }
    }
}
