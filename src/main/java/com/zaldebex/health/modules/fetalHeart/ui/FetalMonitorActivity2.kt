/*
 * Runs a fetal heart (monitorType 1) or fetal sound (monitorType 2) monitoring screen. A start
 * click requests file permission, waits for getNowTime, registers a data callback, starts
 * recording and then launches DataThread. DataThread only schedules SampleTask on a Timer every
 * 100 ms. The task reads heartRate, percent, moveFlag and sampleTick from the activity on the
 * timer thread, turns them into samples for the view model and trace, and posts UI work through
 * runOnUiThread. Ending, a lost connection, back and destroy all pass through stopMonitoring, and
 * submitting goes through uploadRecord.
 */
package com.zaldebex.health.modules.fetalHeart.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.FetalActivityMonitorBinding
import com.zaldebex.health.ext.showFetalDeviceExplainDialog
import com.zaldebex.health.ext.showFetalHeartRecordDialog
import com.zaldebex.health.ext.showFetalHeartRecordShort
import com.zaldebex.health.manager.permission.PermissionManager
import com.zaldebex.health.modules.fetalHeart.view.FetalSampleTrace
import com.zaldebex.health.modules.fetalHeart.viewmodel.FetalMonitorViewModel2
import com.zaldebex.health.modules.mall.data.EnableOrder
import com.zaldebex.health.modules.my.ui.MyMonitoringRecordActivity
import com.zaldebex.lib_base.data.local.UserConfig
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showDialog
import com.zaldebex.lib_base.ext.showLoadingDialog
import com.zaldebex.lib_base.ext.toJson2
import debug.DebugConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * 胎心监护页面。
 *
 * 数据流：
 *  1. 点「开始监测」→ 申请存储权限 → 设置数据回调并 viewModel.recordStart()
 *  2. 100ms 定时 task 取最新一组数据追加到 trace + ViewModel/DB
 *  3. 结束 / 离开页面：recordFinished() + dataAnalysisFinished()
 */
class FetalMonitorActivity2 : BaseActivity<FetalMonitorViewModel2, FetalActivityMonitorBinding>(R.layout.fetal_activity_monitor) {
    /**
     * Zero is used as the start value of the readings, as phase 0 in SampleTask, and as the lower
     * bound of percent in refreshTexts.
     */
    companion object { const val DEFAULT_VALUE = 0 }

    /**
     * These are the latest readings. SampleTask copies heartRate, percent and moveFlag into each
     * new sample, and refreshTexts formats the first two.
     */
    var heartRate = DEFAULT_VALUE
    var percent = DEFAULT_VALUE
    var moveFlag: Byte = 0
    /**
     * Counts movement presses and is shown in tvFetalValue.
     */
    var pressCount = 0
    var dataThread: DataThread? = null
    /**
     * SampleTask clears this flag each time it finds it set and flips phase. Only the flip back to
     * 0 records a sample, so two set ticks yield one sample.
     */
    var sampleTick = false
    var phase = 0
    /**
     * Number of samples recorded. The end dialog treats 1200 as 10 minutes and 7200 as 60 minutes,
     * so two samples make one second, and timeText is formatted from sampleIndex / 2.
     */
    var sampleIndex = 0
    var timeText: String? = null
    var enableOrder: EnableOrder? = null

    /**
     * This same list instance is handed to monitorView in initView, and no other code in this
     * class adds to it.
     */
    val samples = LinkedList<FetalSampleTrace.Sample>()

    /**
     * Always true, so the start path calls uploadRealTimeData, and the stop, exit and submit paths
     * call clearByUserId first.
     */
    val uploadRealTime = true

    var inHospital: Boolean = false

    /**
     * Set once by SampleTask, so the hospital save dialog appears at most once per screen.
     */
    var reportSent = false

    /**
     * Compared against sampleIndex, so it counts samples: 2400 is 20 minutes at two samples per
     * second. A hospital setting may replace it in initView.
     */
    var reportTimeSec = 600 * 4

    /**
     * Makes SampleTask call saveDB only on its first run.
     */
    var savedDb = false

    /**
     * Holds 1 for fetal heart and 2 for fetal sound, read from the "monitorType" extra with a
     * default of 1. After upload, monitorType - 1 is passed to MyMonitoringRecordActivity's
     * launcher.
     */
    var monitorType = 1

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        enableOrder = intent.getParcelableExtra<EnableOrder?>("enable_order")
        monitorType = intent.getIntExtra("monitorType",1)

        // fetalSound is reset to 0 and set to 1 only for the fetal sound type.
        mViewModel.fetalSound = 0

        if (monitorType == 2) {
            mViewModel.fetalSound = 1
        }

        // The first-use tip shows once, because the mmkv flag is set right after it.
        if (UserConfig.mmkv.hasFlag("monitor_tip_flag").not()) {
            this.showFetalHeartRecordDialog(monitorType) {  }
            UserConfig.mmkv.setFlag("monitor_tip_flag")
        }

        if (DebugConfig.debug) Log.d("Log", "enableOrder after ${enableOrder.toJson2()}")
        inHospital = enableOrder?.inHospital == 1

        // Only in-hospital orders fetch this value. A positive value v sets reportTimeSec to v ×
        // 120 samples, so 20 gives 2400; null or 0 keeps the default.
        if (inHospital) mViewModel.getByHospitalIdForApp {
            if ((it ?: 0) > 0) reportTimeSec = (it ?: 0) * 60 * 2
        }

        // Fetal sound mode hides the clToco and clFetal2 panels and relabels the end button.
        if (monitorType == 2) {
            mBinding.titleLayout.binding.tvTitle.text = "胎音监护"
            mBinding.clToco.visibility = View.GONE
            mBinding.clFetal2.visibility = View.GONE
            mBinding.btnOver.text = "结束"
        }

        // Shows the current time to the minute. refreshTexts rewrites it once timeText is set.
        val d : Date = Date()
        val  sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val ConventTime: String = sdf.format(d)
        mBinding.tvCurrentTimeContent.text = ConventTime

        mBinding.monitorView.setDataList(samples)
        // One handler serves all five views and branches on the clicked view.
        setNoRepeatClick(mBinding.btnStartRecord, mBinding.btnOver, mBinding.btnRecordMove, mBinding.tvTocoZero, mBinding.tvExplain) {
            when (it) {
                mBinding.btnStartRecord -> {
                    PermissionManager.requestFilePermissions(this, {
                    }) {
                        showLoadingDialog(this, "")
                        // The callback, recordStart and DataThread run only after getNowTime
                        // answers, so sampling starts after recording has begun.
                        mViewModel.getNowTime {
                            mViewModel.setDataCallback(FetalMonitorCallback(this))
                            mViewModel.recordStart()
                            mBinding.btnStartRecord.visibility = View.GONE
                            mBinding.tvExplain.visibility = View.GONE
                            mBinding.btnOver.visibility = View.VISIBLE
                            mBinding.btnRecordMove.visibility = View.VISIBLE
                            mBinding.tvTocoZero.visibility = View.VISIBLE
                            // Sets bottom padding of 60 dp on root and 8 dp on cl_data, converted
                            // to pixels with the display density.
                            mBinding.root.setPadding(0, 0, 0, TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,60f, resources.displayMetrics).toInt())
                            mBinding.root.findViewById<View>(R.id.cl_data).setPadding(0, 0, 0, TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,8f, resources.displayMetrics).toInt())

                            dataThread = DataThread()
                            dataThread?.start()
                            dismissLoadingDialog()
                            // 上传参数设置
                            mViewModel.hospitalId = enableOrder?.hospitalId
                            mViewModel.hospitalName = enableOrder?.hospitalName
                            mViewModel.equipmentNo = enableOrder?.equipmentNo
                            mViewModel.inHospital = enableOrder?.inHospital
                            mViewModel.hospitalReportTime = reportTimeSec
                            if (uploadRealTime) mViewModel.uploadRealTimeData()
                            // A status of false means the connection was lost. Monitoring stops,
                            // and the user can submit what was collected with uploadRecord(false)
                            // or close the screen.
                            mViewModel.connectCallback {  status ->
                                if (status == false) {
                                    stopMonitoring()
                                    stopMonitoring()
                                    if (uploadRealTime) {
                                        showLoadingDialog(this, "")
                                        // In real-time mode, clearByUserId completes before the
                                        // submit question appears.
                                        mViewModel.clearByUserId {
                                            dismissLoadingDialog()
                                            this.showFetalHeartRecordShort("蓝牙异常中断，是否提交数据？", "不用了",{
                                                mViewModel.userMessage = it
                                                uploadRecord(false)
                                            }, {
                                                finish()
                                            })
                                        }
                                    } else {
                                        this.showFetalHeartRecordShort("蓝牙异常中断，是否提交数据？", "不用了",{
                                            mViewModel.userMessage = it
                                            uploadRecord(false)
                                        }, {
                                            finish()
                                        })
                                    }
                                }
                            }
                        }
                    }
                }
                // Fetal heart mode asks first, with a message chosen by sampleIndex. Below 1200
                // samples it warns the data is too short to interpret, from 1200 to 7199 it asks
                // for confirmation, and from 7200 on it says the record is interpretable. Fetal
                // sound mode uploads at once.
                mBinding.btnOver -> run {
                    if (monitorType == 1) {
                        this.showFetalHeartRecordShort(
                                if (sampleIndex < 1200) {
                                    if (monitorType == 1) "小于10分钟的胎心数据不具备解读意义，是否要结束本次胎心监测并上传数据？" else ""
                                } else if (sampleIndex in 1200..7199) {
                                    if (monitorType == 1) "请确认本次胎监记录是否提交" else if (monitorType == 2)  "请确认本次胎音记录是否提交" else ""
                                } else if (sampleIndex >= 7200) {
                                    if (monitorType == 1) "本次前胎监记录已满60分钟，已具备解读意义，是否上传？" else if (monitorType == 2)  "本次前胎音记录已满60分钟，已具备解读意义，是否上传？" else ""
                                } else "", null, {
                            // The text from the dialog is kept as userMessage before the full
                            // upload.
                            mViewModel.userMessage = it
                            uploadRecord(false)
                        }, { })
                    } else uploadRecord(false)
                }
                // Without a connection, a movement press only shows a toast.
                mBinding.btnRecordMove -> {
                    if (mViewModel.isConnect() == false) {
                        Toast.makeText(this.applicationContext, "请先连接蓝牙", Toast.LENGTH_SHORT).show()
                    } else {
                        // After addSelfBeat answers, the last drawn sample gets the trace size as
                        // count and has 8 ORed into maxValue. setFM is then called, and the
                        // on-screen press counter increases.
                        mViewModel.addSelfBeat(sampleIndex) {
                                var mMaxValue = dataThread!!.trace.samples.size
                                val sample = mBinding.monitorView.lastSample
                                sample?.count = mMaxValue
                                if (sample != null) sample.maxValue = sample.maxValue!! or 8
                                mViewModel.setFM()
                                pressCount += 1
                                mBinding.tvFetalValue.text = "${pressCount}次"
                        }
                    }
                }
                // Toco zeroing ORs 16 into the last drawn sample's maxValue, which is kept apart
                // from the movement mark 8, then calls setTocoReset(1).
                mBinding.tvTocoZero -> {
                    val sample = mBinding.monitorView.lastSample
                    if (sample != null) sample.maxValue = sample.maxValue!! or 16
                    mViewModel.setTocoReset(1)
                }
                mBinding.tvExplain -> this.showFetalDeviceExplainDialog()
                else -> {}
            }
        }
    }

    /**
     * Sets a transparent status bar with dark icons and a black navigation bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.colorBlack)
            statusBarColor(R.color.color0D0D0D)
            init()
        }
    }

    /**
     * Once any sample exists, leaving needs confirmation. Confirming stops monitoring and, in
     * real-time mode, waits for clearByUserId before going back. With no samples, it stops and
     * leaves at once.
     */
    override fun onBackPressed() {
        if (sampleIndex > 0) {
            showDialog(this, message = "您正在进行胎心监护，是否确认退出监护？", positiveButtonText = "确定", positiveAction = {
                stopMonitoring()
                if (uploadRealTime) {
                    showLoadingDialog(this, "")
                    mViewModel.clearByUserId {
                        dismissLoadingDialog()
                        super.onBackPressed()
                    }
                } else super.onBackPressed()
            }, negativeAction = {}, negativeButtonText = "取消", neutralButtonText = "", textColor = resources.getColor(R.color.color333333))
        } else {
            stopMonitoring()
            super.onBackPressed()
        }
    }

    /**
     * Stops the timer and ends recording however the screen closes.
     */
    override fun onDestroy() {
        stopMonitoring()
        super.onDestroy()
    }

    /**
     * Several paths call this more than once. Cancelling an already cancelled Timer or TimerTask
     * has no effect, and recordFinished runs only while getRecordStatus() is true. refreshTexts is
     * called here so the texts show the last readings.
     */
    fun stopMonitoring() {
        dataThread?.apply {   task.cancel()
            timer.cancel()
            refreshTexts()
        }

        if (mViewModel.getRecordStatus() == true) mViewModel.recordFinished()

        mViewModel.disConnect()

        mViewModel.dataAnalysisFinished()
    }

    /**
     * Stops monitoring, then submits in sequence: clearByUserId in real-time mode, getOssToken,
     * upLoadImgToAli, then the record upload. isOnly20 selects uploadRecordDataOnly20, which also
     * receives reportTimeSec, instead of uploadRecordData.
     */
    fun  uploadRecord(isOnly20:Boolean) {
        stopMonitoring()
        // Runs after a successful record upload. It deletes the local DB copy, sets
        // isUploadSuccess, opens MyMonitoringRecordActivity with monitorType - 1, and finishes
        // this screen.
        fun onUploaded() {
            dismissLoadingDialog()
            mViewModel.deleteDB()
            mViewModel.isUploadSuccess = true
            Toast.makeText(this.applicationContext, "记录已提交", Toast.LENGTH_SHORT).show()
            MyMonitoringRecordActivity.Launcher.launch(this, monitorType - 1)
            finish()
        }
        fun onOssToken(only20: Boolean) {
            mViewModel.upLoadImgToAli({
                if (only20) {
                    mViewModel.uploadRecordDataOnly20(enableOrder?.inHospital, enableOrder?.hospitalId,reportTimeSec , enableOrder?.equipmentNo, ::onUploaded)
                } else {
                    mViewModel.uploadRecordData(enableOrder?.inHospital, enableOrder?.hospitalId, enableOrder?.equipmentNo, ::onUploaded)
                }
            }, {
                // If the image upload fails, only the loading dialog is dismissed. The record data
                // is not sent, and the screen stays open.
                Toast.makeText(this.applicationContext, "上传失败", Toast.LENGTH_SHORT).show()
                dismissLoadingDialog()
            })
        }
        if (uploadRealTime) {
            showLoadingDialog(this, "")
            mViewModel.clearByUserId {
                mViewModel.getOssToken { onOssToken(isOnly20) }
            }
        } else {
            showLoadingDialog(this, "")
            mViewModel.getOssToken { onOssToken(false) }
        }
    }

    /**
     * run only schedules task on timer and returns, so sampling happens on the Timer's own thread.
     * i and lastIndex drive the 50-run padding, and preHeartRateIndex and preHeartRateFlag drive
     * the missing heart rate warning.
     */
    inner class DataThread: Thread() {
        var i = 0
        var lastIndex = 0

        var preHeartRateIndex = 0
        var preHeartRateFlag: Boolean = false

        /**
         * Receives every sample, including padded ones. Its size becomes the movement mark's
         * count.
         */
        val trace = FetalSampleTrace()
        val timer = Timer()
        val task = SampleTask(this@FetalMonitorActivity2, this)

        override fun run() {
            timer.schedule(task, 0, 100)
        }
    }

    /**
     * 每 100ms 执行一次：收到新数据时在 phase 0/1 之间切换，只在 phase 回到 0 时记录一个采样点；
     * 同时检测长时间无胎心、每 50 次补齐缺失的采样点，并在达到医院报告时长时提示。
     */
    class SampleTask(val activity: FetalMonitorActivity2,
        val thread: DataThread

    ): TimerTask() {
        companion object {
            const val DEFAULT_VALUE = 0

            /**
             * The missing heart rate warning. Each of its buttons only closes it.
             */
            fun showNoFetalHeartDialog(activity: FetalMonitorActivity2) {
                showDialog(activity, message = "未检测到胎心!", positiveButtonText = "确定", positiveAction = {}, negativeAction = {}, negativeButtonText = "取消", neutralButtonText = "我知道了", textColor = activity.resources.getColor(R.color.color333333))
            }


            fun showSaveDataDialog(activity: FetalMonitorActivity2) {
                // Skipped while the screen is finishing. Otherwise monitoring stops, and accepting
                // calls uploadRecord(true).
                if (activity.isFinishing.not()) {
                    activity.stopMonitoring()
                    activity.showFetalHeartRecordShort("胎心数据已具备解读意义，是否上传？", null, {
                        activity.mViewModel.userMessage = it
                        activity.uploadRecord(true)
                    }, { })
                }
            }
        }
        override fun run() {
            if (activity.sampleTick) {
                activity.sampleTick = false
                // Phase toggles on each set tick. For example, ticks 1 and 2 move it 0→1→0, and
                // only the second records a sample.
                activity.phase = if (activity.phase == DEFAULT_VALUE) 1 else DEFAULT_VALUE
                if (activity.phase == DEFAULT_VALUE) {
                    activity.sampleIndex++
                    val sample = FetalSampleTrace.Sample(activity.heartRate, activity.percent, activity.moveFlag.toInt())
                    // The sample goes to the view model with its 1-based index and to trace. The
                    // view update is posted to the UI thread.
                    activity.mViewModel.addData(sample, activity.sampleIndex)
                    thread.trace.addSample(sample)
                    activity.timeText = FetalSampleTrace.TimeFormat.format(activity.sampleIndex / 2)
                    activity.runOnUiThread(MonitorRecordTask(activity, sample,1))

                }

                // This counts set ticks, not samples. 200 consecutive set ticks with a heart rate
                // of 0 raise the warning once. A non-zero reading resets both the count and the
                // flag, so the warning can fire again.
                if (activity.heartRate == 0) {
                    thread.preHeartRateIndex = thread.preHeartRateIndex + 1
                } else {
                    thread.preHeartRateIndex = 0
                    thread.preHeartRateFlag = false
                }
            }
            if (DebugConfig.debug) Log.d("heartRate", "heartRate = ${activity.heartRate} preHeartRateIndex = ${thread.preHeartRateIndex} i = ${thread.i}")
            if (!thread.preHeartRateFlag && thread.preHeartRateIndex >= 200) {
                thread.preHeartRateFlag = true
                activity.runOnUiThread { showNoFetalHeartDialog(activity) }
            }

            // Every 50 runs, about 5 s, at least 10 samples must have been added. For example,
            // with 7 new samples, 3 copies of the current readings are appended, which keeps about
            // two samples per second when data is sparse.
            if (thread.i == 50) {
                val heartRateCount = activity.sampleIndex - thread.lastIndex
                if (heartRateCount < 10) {
                    for (j in 0 until (10 - heartRateCount)) {
                        activity.sampleIndex++
                        val sample = FetalSampleTrace.Sample(activity.heartRate, activity.percent, activity.moveFlag.toInt())
                        activity.mViewModel.addData(sample, activity.sampleIndex)
                        thread.trace.addSample(sample)
                        activity.timeText = FetalSampleTrace.TimeFormat.format(activity.sampleIndex / 2)
                        activity.runOnUiThread(ReportMonitorTask(activity, sample,1))
                    }
                }
                thread.i = 0
                thread.lastIndex = activity.sampleIndex
            }
            thread.i++

            if (activity.inHospital && !activity.reportSent && activity.sampleIndex >= activity.reportTimeSec - 10) {
                activity.reportSent = true
                activity.runOnUiThread { showSaveDataDialog(activity) }
            }
            // saveDB is requested on the first timer run only.
            if (activity.savedDb.not()) {
                activity.savedDb = true
                activity.mViewModel.saveDB()
            }
        }

    }

    fun refreshTexts() {
        // A heart rate outside 50..240 or a percent outside 0..100 shows "---". The elapsed and
        // current times change only once SampleTask has set timeText.
        if (heartRate in 50..240) {
            mBinding.tvHeartValue.text = "${heartRate}BPM"
        } else {
            mBinding.tvHeartValue.text = "---"
        }
        if (percent in DEFAULT_VALUE..100) {
            mBinding.tvTocoValue.text = "${percent}%"
        } else {
            mBinding.tvTocoValue.text = "---"
        }
        if (timeText != null) {
            mBinding.tvTimeContent.text = timeText
            val d : Date = Date()
            val  sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val ConventTime: String = sdf.format(d)
            mBinding.tvCurrentTimeContent.text = ConventTime

        }
    }

}
