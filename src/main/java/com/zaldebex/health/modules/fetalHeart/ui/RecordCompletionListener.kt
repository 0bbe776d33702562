/*
 * Completion handler for MonitorRecordDetailActivity. It resets the play icon, stops
 * progressTicker and shows the last sample with timeText; an exception from that final update is
 * swallowed.
 */
package com.zaldebex.health.modules.fetalHeart.ui

import android.media.MediaPlayer

class RecordCompletionListener(private val activity: MonitorRecordDetailActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        activity.run {
            setPlayIcon(true)
            uiHandler.removeCallbacks(progressTicker)
            try {
                samples?.let {
                    if (it.isNotEmpty()) {
                        updateSampleInfo(it.size - 1, timeText)
                    }
                }
            } catch (e: Exception) {
            }
        }

    }
}
