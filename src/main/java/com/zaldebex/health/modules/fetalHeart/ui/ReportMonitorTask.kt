/*
 * Applies one piece of data to a fetal-heart screen. Mode 0 loads PDF bytes into the report
 * screen, and modes 1 and 2 add a Sample to the live or the sound monitor view. Any higher mode
 * decodes an FhrData packet into the sound monitor's status byte, heart rate, signal value and
 * recording flag.
 */
package com.zaldebex.health.modules.fetalHeart.ui

import com.github.barteksc.pdfviewer.PDFView
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.FetalActivityMonitorBinding
import com.zaldebex.health.databinding.FetalActivityReportBinding
import com.zaldebex.health.databinding.FetalSoundActivityMonitorBinding
import com.zaldebex.health.modules.fetalHeart.view.FetalSampleTrace.Sample
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import protocol.FhrData

/**
 * Runs one UI step chosen by mode; data must be a ByteArray for 0, a Sample for 1 and 2, and an
 * FhrData otherwise.
 */
class ReportMonitorTask(val activity: BaseActivity<*, *>, val data: Any, val mode: Int) : Runnable {

    override fun run() {
        val sample : Sample
        when (mode) {
            0 -> {
                val activity = activity as ReportActivity
                val bytes = data as ByteArray
                dismissLoadingDialog()
                val pdfView: PDFView = (activity.mBinding as FetalActivityReportBinding).pdfView
                pdfView.fromBytes(bytes).load()
            }
            1 -> {
                val activity = activity as FetalMonitorActivity2
                sample = data as Sample
                (activity.mBinding as FetalActivityMonitorBinding).monitorView.addPoint(sample)
                activity.refreshTexts()
            }
            2 -> {
                val activity = activity as FetalSoundMonitorActivity
                sample = data as Sample
                (activity.mBinding as FetalSoundActivityMonitorBinding).monitorView.addBeat(sample)
                activity.refreshDisplay()
            }
            else ->  {
                val activity = activity as FetalSoundMonitorActivity
                val fetalData = data as FhrData
                // Bits 0-1 come from mode, and bits 2, 3 and 4 come from the low bit of flag1,
                // flag2 and flag3. The fields never overlap, so + acts as OR; for example, mode 2,
                // flag1 1, flag2 0 and flag3 1 give 2+4+0+16 = 22.
                val movementFlag = fetalData.flag1
                // Packs the signal level and the flag bits into one status byte
                activity.channel = ((fetalData.mode.toInt() and 3) + (movementFlag.toInt() shl 2 and 4) +
                        (fetalData.flag2.toInt() shl 3 and 8) + (fetalData.flag3.toInt() shl 4 and 0x10)).toByte()
                // Only flag1 equal to 1 with a nonzero fhr1 marks a beat. The newest sample then
                // gets count 1 and bit 2 set in maxValue, so 3 becomes 7, and the view model
                // records the beat at beatCount. maxValue!! throws if it is null.
                if (movementFlag.toInt() == 1 && fetalData.fhr1.toInt() != 0) {
                    val beatTask = (activity.mBinding as FetalSoundActivityMonitorBinding).monitorView.lastSample
                    if (beatTask != null) {
                        beatTask.count = 1
                    }
                    if (beatTask != null) {
                        beatTask.maxValue = 4 or beatTask.maxValue!!
                    }
                    activity.mViewModel.addAutoBeat(activity.beatCount)
                }
                // The mask keeps the low 8 bits, so a byte read as -116 is stored as 140.
                activity.heartRate = fetalData.fhr1.toInt() and 0xff
                activity.signalQuality = fetalData.fhr2.toInt() and 0xff
                activity.recording = true
            }
        }

    }
}
