/*
 * Shows one recorded monitoring session and plays back its audio. initView asks the view model for
 * the record whose id came in the intent; on success it posts a MonitorRecordTask to the UI
 * thread, and on failure it only dismisses the loading dialog. The play switch starts the player
 * and a ProgressTicker that reposts itself on uiHandler; pausePlayback and onDestroy remove it.
 * Position changes from the ticker, the seek bar and the playView scroll all pass through
 * updateProgress, which moves both views and shows the sample for that moment.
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
import com.zaldebex.health.databinding.FetalActivityRecordDetailBinding
import com.zaldebex.health.modules.fetalHeart.view.FetalSampleTrace
import com.zaldebex.health.modules.fetalHeart.view.PlayView
import com.zaldebex.health.modules.fetalHeart.viewmodel.MonitorRecordDetailViewModel
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showLoadingDialog
import java.io.File

class MonitorRecordDetailActivity(): BaseActivity<MonitorRecordDetailViewModel,FetalActivityRecordDetailBinding>(R.layout.fetal_activity_record_detail) {

    companion object {
        const val ORIGIN = 0
    }

    var player: MediaPlayer? = null // 监护录音播放器
    var audioFile: File? = null // 监护录音文件
    var samples: MutableList<FetalSampleTrace.Sample>? = null // 采样
    var timeText = "00:00" // 当前时间
    var lastProgress = 0
    var position = 0
    var monitorType = 1

    override fun createObserve() {
        super.createObserve()

        // The status of the loaded record decides whether the title bar's right button is shown;
        // that button opens RecordReportClickListener, which is set up in initView.
        mViewModel.monitorRecordDetailLiveData.observe(this){
            // 仅当状态为1时显示标题栏右侧按钮
            if (it.status == 1){
                mBinding.titleLayout.setRightVisibility(View.VISIBLE)
            }else{
                mBinding.titleLayout.setRightVisibility(View.GONE)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // 监护记录id
        val recordId = intent.getStringExtra("record_id")

        monitorType = intent.getIntExtra("monitorType",1)
        showLoadingDialog(this@MonitorRecordDetailActivity,"")
        // The success callback may not run on the main thread, so the task is passed to
        // runOnUiThread.
        mViewModel.getRecordByIdForApp(recordId,{
            runOnUiThread(MonitorRecordTask(this, mBinding, ORIGIN))
        },{
            dismissLoadingDialog()
        })

        setNoRepeatClick(mBinding.ivPlaySwitch){
            if (it == mBinding.ivPlaySwitch) {
                // 启动播放
                if (player == null) {
                    return@setNoRepeatClick
                }
                // player must be non-null past the check above, since both branches dereference
                // it.
                if (player!!.isPlaying) {
                    pausePlayback()
                } else {
                    // Playback starts only once samples exist. The seek bar is locked while
                    // playing so the ticker and a user drag do not both move the position.
                    if (samples != null) {
                        player?.start() // 开始音频
                        // The first tick comes after 100 ms, and each later tick comes 500 ms
                        // after the one before.
                        uiHandler.postDelayed(progressTicker, 100) // 开始进度
                        setPlayIcon(false)
                        mBinding.seedBar.isEnabled = false
                    }
                }
            }
        }

        mBinding.playView.setNotifycrolledListener(object : PlayView.OnScrolledListener {
            // The scrolled value is used directly as a millisecond position for both the player
            // and the on-screen progress.
            override fun onScrolled(`val`: Int) {
                player?.seekTo(`val`)
                updateProgress(`val`)
            }
        })

        // 进度条移动监听(滑动的过程)
        mBinding.seedBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(p0: SeekBar?) {
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            // This also fires when updateProgress sets progress from code; only a change by the
            // user seeks the player.
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                if (p2) player?.seekTo(progress)
                updateProgress(progress)
            }
        })

        mBinding.titleLayout.setRightClickListener(RecordReportClickListener(this@MonitorRecordDetailActivity,recordId))

    }

    val seekListener = RecordSeekCompleteListener(this@MonitorRecordDetailActivity)
    val playListener = RecordCompletionListener(this@MonitorRecordDetailActivity)


    // 更新进度
    fun updateProgress(ms: Int) {
        // The sample index assumes one sample per 500 ms. For example, ms = 12750 gives index 25
        // and a time text formatted from 12 seconds.
        mBinding.playView.setTime(ms)
        val time: String = FetalSampleTrace.TimeFormat.format(ms / 1000)
        val index = ms / 500
        mBinding.seedBar.progress = ms
        updateSampleInfo(index, time)
    }

    // 更新数据
    fun updateSampleInfo(index: Int, time: String) {

        // The time text is updated before the checks below, so it still changes when there is no
        // sample for this position.
        mBinding.tvPlayCurrentTime.text = time
        if (samples == null || samples!!.isEmpty()) {
            return
        }
        // Positions past the last sample, or negative ones, leave the heart and toco values
        // showing their previous text.
        if (index >= samples!!.size || index < 0) {
            return
        }

        val sample = samples!![index]
        val heart = sample.heartRate

        // Heart rates outside 50 to 210, both ends included, show as dashes. Toco values outside 0
        // to 100 are handled the same way below.
        if (heart in 50..210) { // [50, 210]
            mBinding.tvHeartValue.text = "${sample.heartRate}BPM"
        } else { // 心跳超出合法区间
            mBinding.tvHeartValue.text = "---"
        }
        val surge = sample.minValue

        if (surge in 0..100) {
            mBinding.tvTocoValue.text = "${sample.minValue}%"
        } else {
            mBinding.tvTocoValue.text = "---"
        }
    }

    // 暂停播放 可被点击 恢复播放
    fun pausePlayback() {
        // Requires player to be non-null. Removing the ticker even when the player is already
        // paused stops any pending progress polling.
        if (player!!.isPlaying) {
            player!!.pause()
        }
        uiHandler.removeCallbacks(progressTicker)
        setPlayIcon(true)
        mBinding.seedBar.isEnabled = true
    }

    // 轮询播放进度
    val progressTicker: ProgressTicker = ProgressTicker()

    inner class ProgressTicker: Runnable {
        override fun run() {
            // Reads the live player position, so player must still be valid whenever a tick is
            // queued.
            updateProgress(player!!.currentPosition)
            uiHandler.postDelayed(this, 500L)
        }
    }

    val uiHandler: UiHandler = UiHandler()

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * activity. Messages are ignored; the handler is only used to post and remove runnables.
     */
    class UiHandler: Handler() {
        override fun handleMessage(msg: Message) {
        }
    }


    // 更改播放图标, true=暂停状态, false=播放状态
    fun setPlayIcon(`val`: Boolean) {
        if (`val`) {
            mBinding.ivPlaySwitch.setImageResource(R.drawable.fetal_ic_play)
        } else {
            mBinding.ivPlaySwitch.setImageResource(R.drawable.fetal_ic_play_pause)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (player != null) {
            // The ticker is removed before release, so no queued tick reads the position of a
            // released player.
            pausePlayback()
            player!!.stop()
            player!!.release()
        }
    }
}
