/*
 * The mode 0 path mirrors the record detail loader. A new MediaPlayer gets the activity's
 * completion and seek listeners, and the audio path comes from MonitorRecordDetailViewModel.
 * Heart-rate points and duration are copied into the activity before the binding is filled and the
 * loading dialog closed. The packet path rewrites moveFlag, heartRate and percent on every packet.
 * On a marked beat it also raises pressCount, tags the newest trace sample and writes the count
 * with the 次 suffix.
 */
package com.zaldebex.health.modules.fetalHeart.ui

import android.media.MediaPlayer
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.FetalActivityMonitorBinding
import com.zaldebex.health.databinding.FetalSoundActivityRecordDetailBinding
import com.zaldebex.health.modules.fetalHeart.view.FetalSampleTrace.TimeFormat
import com.zaldebex.health.modules.fetalHeart.viewmodel.MonitorRecordDetailViewModel
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import protocol.FhrData
import java.io.File
import java.io.IOException

/**
 * Mode 0 loads a sound record into the detail screen; any other mode applies one FhrData packet
 * to FetalMonitorActivity2.
 */
class SoundRecordTask(val activity: BaseActivity<*, *>, val data: Any, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val activity = activity as MonitorSoundRecordDetailActivity
                val binding = data as FetalSoundActivityRecordDetailBinding
                activity.mediaPlayer = MediaPlayer().apply { setOnCompletionListener(activity.completionListener) }
                activity.mediaPlayer?.setOnSeekCompleteListener(activity.seekListener)
                try {
                    activity.recordFile = File((activity.mViewModel as MonitorRecordDetailViewModel).localAudioPath)
                    // A missing file leaves the player without a source, so prepare() throws
                    // IllegalStateException. It is caught, and heartRatePoints, lastProgress and
                    // timeText keep their earlier values.
                    if (activity.recordFile!!.exists()) {
                        activity.mediaPlayer?.setDataSource(activity.recordFile.toString())
                    }
                    activity.mediaPlayer?.prepare()
                    if (activity.mediaPlayer != null) {
                        activity.heartRatePoints = (activity.mViewModel as MonitorRecordDetailViewModel).datas
                    }
                    if (activity.mediaPlayer != null) {
                        activity.lastProgress = activity.mediaPlayer!!.duration
                        // Milliseconds are cut to whole seconds before formatting, so 61999 ms
                        // gives 61.
                        activity.timeText = TimeFormat.format(
                            activity.mediaPlayer!!.duration / 1000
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

                // This is outside the try, so the screen is filled and the dialog dismissed even
                // after a caught load failure.
                binding.seedBar.max = activity.lastProgress
                binding.headerTestTimeText.text = activity.timeText
                binding.testTimeText.text = activity.timeText
                binding.playView.setDatas(activity.heartRatePoints)
                binding.playView.setMediaPlay(activity.mediaPlayer)
                dismissLoadingDialog()
            }
            else -> {
                val activity = activity as FetalMonitorActivity2
                val fetalData = data as FhrData
                // The status byte uses the same layout as the sound monitor's: mode in bits 0-1
                // and the low bits of flag1, flag2 and flag3 in bits 2-4. For example, mode 1 with
                // only flag2 set gives 1+8 = 9.
                val movementFlag = fetalData.flag1
                // Packs the signal level and the flag bits into one status byte
                activity.moveFlag = ((fetalData.mode.toInt() and 3) + (movementFlag.toInt() shl 2 and 4) +
                        (fetalData.flag2.toInt() shl 3 and 8) + (fetalData.flag3.toInt() shl 4 and 0x10)).toByte()
                // A beat counts only when flag1 is 1 and fhr1 is nonzero. pressCount is raised
                // first so the label shows the new total, and the third beat shows 3次. addAutoBeat
                // gets the current sampleIndex.
                if (movementFlag.toInt() == 1 && fetalData.fhr1.toInt() != 0) {
                    ++activity.pressCount
                    val beatTask = (activity.mBinding as FetalActivityMonitorBinding).monitorView.lastSample
                    if (beatTask != null) {
                        beatTask.count = 1
                    }
                    if (beatTask != null) {
                        beatTask.maxValue = beatTask.maxValue!! or 4
                    }
                    activity.mViewModel.addAutoBeat(activity.sampleIndex)
                    (activity.mBinding as FetalActivityMonitorBinding).tvFetalValue.text = "${activity.pressCount}次"
                }
                // The 0xff mask stores each value as 0-255 rather than as a signed byte.
                activity.heartRate = fetalData.fhr1.toInt() and 0xff
                activity.percent = fetalData.fhr2.toInt() and 0xff
                activity.sampleTick = true
            }
        }
    }
}
