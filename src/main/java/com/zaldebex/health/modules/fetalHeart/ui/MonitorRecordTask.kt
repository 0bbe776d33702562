/*
 * Runs one of three UI updates for a fetal-heart screen, chosen by mode, with a payload whose type
 * must match the mode. Mode 0 builds a MediaPlayer for a saved record, copies its sample list and
 * duration into the activity, fills the detail binding and closes the loading dialog. Other modes
 * append one Sample to a live monitor view and then refresh that screen's text, so the text
 * reflects the new point.
 */
package com.zaldebex.health.modules.fetalHeart.ui

import android.media.MediaPlayer
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.FetalActivityMonitorBinding
import com.zaldebex.health.databinding.FetalActivityRecordDetailBinding
import com.zaldebex.health.databinding.FetalSoundActivityMonitorBinding
import com.zaldebex.health.modules.fetalHeart.view.FetalSampleTrace.Sample
import com.zaldebex.health.modules.fetalHeart.view.FetalSampleTrace.TimeFormat
import com.zaldebex.health.modules.fetalHeart.viewmodel.MonitorRecordDetailViewModel
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import java.io.File
import java.io.IOException

/**
 * Mode 0 needs a MonitorRecordDetailActivity and a FetalActivityRecordDetailBinding, mode 1 a
 * FetalMonitorActivity2 and a Sample, and any other mode a FetalSoundMonitorActivity and a Sample;
 * a mismatch throws ClassCastException.
 */
class MonitorRecordTask(val activity: BaseActivity<*, *>, val data: Any, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val activity = activity as MonitorRecordDetailActivity
                val binding = data as FetalActivityRecordDetailBinding
                activity.player = MediaPlayer().apply {
                    setOnCompletionListener(activity.playListener)
                }
                activity.player?.setOnSeekCompleteListener(activity.seekListener)
                try {
                    activity.audioFile = File((activity.mViewModel as MonitorRecordDetailViewModel).localAudioPath)
                    // When the file is missing, no data source is set, so prepare() throws
                    // IllegalStateException. That is caught below, and samples, lastProgress and
                    // timeText keep their earlier values.
                    if (activity.audioFile!!.exists()) {
                        activity.player?.setDataSource(activity.audioFile.toString())
                    }
                    activity.player?.prepare()
                    if (activity.player != null) {
                        activity.samples = (activity.mViewModel as MonitorRecordDetailViewModel).datas
                    }
                    if (activity.player != null) {
                        activity.lastProgress = activity.player!!.duration
                        // Duration is in milliseconds and is cut to whole seconds before
                        // formatting, so 125400 ms gives 125.
                        activity.timeText = TimeFormat.format(
                            activity.player!!.duration / 1000
                        )
                    }
                } catch (ex: IllegalArgumentException) {
                    ex.printStackTrace()
                } catch (ex: SecurityException) {
                    ex.printStackTrace()
                } catch (ex: IllegalStateException) {
                    ex.printStackTrace()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }

                // This sits after the try, so the seek bar, labels and play view are filled and
                // the dialog is dismissed even when loading failed with one of the caught
                // exceptions.
                binding.seedBar.max = activity.lastProgress
                binding.tvTopTestTime.text = activity.timeText
                binding.tvTestTime.text = activity.timeText
                binding.playView.setDatas(activity.samples)
                binding.playView.setMediaPlay(activity.player)
                dismissLoadingDialog()
            }
            1 -> {
                val activity = activity as FetalMonitorActivity2
                val sample = data as Sample
                (activity.mBinding as FetalActivityMonitorBinding).monitorView.addPoint(sample)
                activity.refreshTexts()
            }
            else -> {
                val activity = activity as FetalSoundMonitorActivity
                val sample = data as Sample
                (activity.mBinding as FetalSoundActivityMonitorBinding).monitorView.addBeat(sample)
                activity.refreshDisplay()
            }
        }
    }
}
