/*
 * Plays back a recorded fetal-heart sound with its heart-rate trace. After the record loads, a
 * SoundRecordTask on the UI thread receives this activity, and playback needs mediaPlayer and
 * heartRatePoints to be set. While playing, PlaybackTicker re-posts itself every 500 ms and passes
 * the player position in ms to updateProgress, which moves the wave view, time label, seek bar and
 * heart-rate readout. While paused, scrolling the wave view or dragging the seek bar takes the
 * same path and seeks the player.
 */
package com.zaldebex.health.modules.fetalHeart.ui

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.SeekBar
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.FetalSoundActivityRecordDetailBinding
import com.zaldebex.health.modules.fetalHeart.view.FetalSampleTrace
import com.zaldebex.health.modules.fetalHeart.view.PlaySoundView
import com.zaldebex.health.modules.fetalHeart.viewmodel.MonitorRecordDetailViewModel
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showLoadingDialog
import java.io.File

class MonitorSoundRecordDetailActivity :
    BaseActivity<MonitorRecordDetailViewModel, FetalSoundActivityRecordDetailBinding>(
        R.layout.fetal_sound_activity_record_detail
    ) {

    var monitorType: Int = 1

    var recordFile: File? = null

    var mediaPlayer: MediaPlayer? = null

    /**
     * Holds one sample per 500 ms of audio, indexed by position / 500; while it is null the play
     * button does nothing.
     */
    var heartRatePoints: MutableList<FetalSampleTrace.Sample>? = null

    var lastProgress = 0

    /**
     * Built with the activity on the main thread, so its posts run there; it only schedules
     * playbackTicker.
     */
    val uiHandler = UiHandler()

    val playbackTicker = PlaybackTicker()

    var timeText = "00:00"

    override fun createObserve() {
        super.createObserve()
        // The title's right-hand action is only shown for records with status 1
        mViewModel.monitorRecordDetailLiveData.observe(this) {
            if (it.status != 1) {
                mBinding.titleLayout.setRightVisibility(View.GONE)
            } else {
                mBinding.titleLayout.setRightVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Passing true shows the play button (idle); passing false shows the stop button (playing).
     */
    fun setPlayIcon(play: Boolean) {
        if (play) {
            mBinding.ivPlaySwitch.setImageResource(R.drawable.fetal_play_btn)
        } else {
            mBinding.ivPlaySwitch.setImageResource(R.drawable.fetal_stop_btn)
        }
    }

    /**
     * Needs mediaPlayer to be non-null, and keeps rescheduling itself until pausePlayback,
     * completionListener or onDestroy removes it.
     */
    inner class PlaybackTicker : Runnable {
        override fun run() {
            updateProgress(mediaPlayer!!.currentPosition)

            uiHandler.postDelayed(this, 500)
        }
    }

    /**
     * Here i is in milliseconds, so 12,345 gives label second 12 and sample 24. Setting
     * seedBar.progress fires onProgressChanged, which calls back here with the same value; that
     * repeat leaves the bar unchanged, so the loop ends.
     */
    fun updateProgress(i: Int) {
        mBinding.playView.setTime(i)
        val time = FetalSampleTrace.TimeFormat.format(i / 1000)
        val n = i / 500
        mBinding.seedBar.progress = i
        updateHeartRate(n, time)
    }

    fun updateHeartRate(n: Int, time: String) {
        mBinding.tvPlayCurrentTime.text = time
        heartRatePoints?.let {
            if (it.isNotEmpty()) {
                // Heart rates outside 50–210 inclusive, such as 40, show "---", and an index
                // outside the list keeps the old readout.
                if (n < it.size && n >= 0) {
                    val currentSample = it[n]
                    if (currentSample.heartRate in 50..210) {
                        mBinding.tvHeartValue.text = currentSample.heartRate.toString()
                    } else {
                        mBinding.tvHeartValue.text = "---"
                    }
                }
            }
        }
    }

    /**
     * Throws if mediaPlayer is null, and re-enables the seek bar so the user can drag while
     * paused.
     */
    fun pausePlayback() {
        mediaPlayer!!.let {
            if (it.isPlaying) {
                it.pause()
            }
        }
        uiHandler.removeCallbacks(playbackTicker)
        setPlayIcon(true)
        mBinding.seedBar.isEnabled = true
    }

    override fun initView(savedInstanceState: Bundle?) {

        val recId = intent.getStringExtra("record_id")

        monitorType = intent.getIntExtra("monitorType", 1)

        mBinding.let { binding ->
            showLoadingDialog(this, "")
            // On success a SoundRecordTask with mode 0 runs on the UI thread with this activity
            // and binding; the second callback only closes the loading dialog.
            mViewModel.getRecordByIdForApp(recId, {
                runOnUiThread(
                    SoundRecordTask(
                        this,
                        binding,
                        0
                    )
                )
            }, {
                dismissLoadingDialog()
            })


            setNoRepeatClick(binding.ivPlaySwitch) {
                if (it == binding.ivPlaySwitch) {
                    mediaPlayer?.let {
                        if (it.isPlaying) {
                            // 暂停播放
                            pausePlayback()
                        } else {
                            // Playback starts only once heart-rate samples exist, and the first
                            // tick follows 100 ms after start.
                            heartRatePoints?.let {
                                // 开始播放
                                mediaPlayer?.start()
                                uiHandler.postDelayed(playbackTicker, 100)
                                setPlayIcon(false)
                                // 在播放过程中禁止拖动
                                mBinding.seedBar.isEnabled = false
                            }

                        }
                    }
                }
            }

            // Through updateProgress this also sets the seek bar, so scrolling while paused seeks
            // the player too.
            binding.playView.setNotifycrolledListener(object : PlaySoundView.OnScrolledListener {
                override fun onScrolled(i: Int) {
                    updateProgress(i)
                }
            })
            // 添加拖动监听器
            binding.seedBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // The ticker and the seek-complete listener also set seekBar.progress; those
                    // positions come from the player itself, so only a paused player at another
                    // position is seeked.
                    mediaPlayer?.let {
                        if (!it.isPlaying && it.currentPosition != progress) {
                            it.seekTo(progress)
                        }
                    }
                    updateProgress(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })

            binding.titleLayout.setRightClickListener(SoundRecordReportClickListener(this, recId))
        }


    }

    companion object {
        const val defaultIndex = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.let {
            // Removing the ticker first keeps it from reading a released player.
            pausePlayback()
            it.stop()
            it.release()
        }
    }

    class UiHandler : Handler() {
        override fun handleMessage(msg: Message) {

        }
    }

    /**
     * Redraws from the position the player actually reached after a seek.
     */
    val seekListener = MediaPlayer.OnSeekCompleteListener {
        updateProgress(mediaPlayer!!.currentPosition)
    }

    /**
     * Stops the ticker and shows the last sample with timeText; exceptions from that update are
     * ignored.
     */
    val completionListener = MediaPlayer.OnCompletionListener {
        setPlayIcon(true)
        uiHandler.removeCallbacks(playbackTicker)
        try {
            heartRatePoints?.let {
                if (it.isNotEmpty()) {
                    updateHeartRate(it.size - 1, timeText)
                }
            }

        } catch (e: Exception) {

        }
    }
}
