/*
 * Runs a fetal monitoring screen that records a heart-rate trace fed over Bluetooth, shows it live
 * and uploads it when the session ends. Once the file permission is granted and the view model
 * returns the current time, recording starts. A RecordingThread then schedules BeatSampleTask
 * every 100 ms on a Timer, and that task turns the shared fields heartRate, signalQuality, channel
 * and the recording flag into samples at two per second for the view model and the waveform.
 * stopMonitoring has to run before leaving or uploading, because it cancels the timer, ends the
 * recording and disconnects. Uploading clears server data, fetches a storage token, uploads an
 * image and then the record; on success it deletes the local copy and opens the records list.
 */
package com.zaldebex.health.modules.fetalHeart.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.FetalSoundActivityMonitorBinding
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
import com.zaldebex.lib_base.ext.toJson
import debug.DebugConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * 胎音监护界面
 */
class FetalSoundMonitorActivity : BaseActivity<FetalMonitorViewModel2, FetalSoundActivityMonitorBinding>(
    R.layout.fetal_sound_activity_monitor
){
    /** 心率数值(bpm) */
    var heartRate = 0
    /** 信号质量 */
    var signalQuality = 0
    /**
     * Channel value, copied into each sample as an Int.
     */
    var channel: Byte = 0
    /** 记录线程 */
    private var recordingThread: RecordingThread? = null
    /**
     * Handed to monitorView as its data list in initView.
     */
    private val records = LinkedList<FetalSampleTrace.Sample>()
    /** 有新数据待记录 */
    var recording = false
    /** 心跳相位（0或1） */
    private var beatPhase = 0
    /** 心跳计数 */
    var beatCount = 0
    /**
     * Elapsed-time text built from beatCount / 2 on the timer thread. It stays null until the
     * first sample, and refreshDisplay only updates the time labels once it is set.
     */
    private var interpretation: String? = null

    /**
     * Read from the intent extra "enable_order". When that extra is absent, inHospital stays false
     * and the hospital fields pushed to the view model are null.
     */
    private var enableOrder: EnableOrder? = null
    /**
     * True only when the order's inHospital equals 1. It enables the server-configured report
     * length and the report-length upload prompt in BeatSampleTask.
     */
    private var inHospital = false
    /**
     * Constant true, so starting a recording begins uploadRealTimeData, and the exit and upload
     * paths call clearByUserId first.
     */
    private val realTimeUpload = true

    /** 是否已触发住院上报（防重复） */
    private var reportTriggered = false
    /** 住院上报时长（记录点数） 默认2400，从配置接口获取 */
    private var hospitalReportTime = 2400
    /** 是否已存入本地数据库 */
    private var dbSaved = false

    /**
     * 1 is the default and gets the duration-based end confirmation. 2 sets fetalSound to 1,
     * changes the title and button text, and uploads on end without asking.
     */
    private var monitorType = 1

    /**
     * Reads the intent, shows the first-use tip, loads the hospital report length and wires the
     * four buttons. Recording does not start here, only from btnStartRecord.
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        enableOrder = intent.getParcelableExtra("enable_order")

        monitorType = intent.getIntExtra("monitorType", 1)

        // Set to 0 for every type and raised to 1 only for type 2.
        mViewModel.fetalSound = 0

        if (monitorType == 2) {
            mViewModel.fetalSound = 1
        }

        // The tip dialog is shown while the flag "monitor_tip_flag" is unset. The flag is stored
        // right after the dialog is shown, however the dialog is closed.
        if (!UserConfig.mmkv.getFlag("monitor_tip_flag")) {
            this.showFetalHeartRecordDialog(monitorType) {}

            UserConfig.mmkv.setFlag("monitor_tip_flag")
        }

        val logMessage = "enableOrder after " + enableOrder.toJson()
        if (DebugConfig.debug) {
            Log.d("Log", logMessage)
        }

        inHospital = enableOrder?.inHospital == 1
        if (inHospital){
            mViewModel.getByHospitalIdForApp {
                if (it != null && it > 0) {
                    // The value is multiplied by 120, the number of points recorded per minute at
                    // two per second, so 20 gives 2400, the default. A null or non-positive result
                    // keeps the current value.
                    hospitalReportTime = it * 60 * 2
                }
            }
        }

        mBinding.run {
            if (monitorType == 2) {
                titleLayout.binding.tvTitle.text = "胎音监护"
                btnOver.text = "结束"
            }

            // Shows the screen's opening time. refreshDisplay replaces it with the current time on
            // each refresh after the first sample.
            tvCurrentTimeContent.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())
            monitorView.setDataList(records)

            // One handler serves all four views and dispatches on the clicked view.
            setNoRepeatClick(btnStartRecord, btnOver, btnRecordMove, tvExplain){
                when (it) {
                    btnStartRecord -> {
                        // The first lambda, taken when permission is not granted, does nothing, so
                        // recording only starts after the file permission is granted.
                        PermissionManager.requestFilePermissions(
                            this@FetalSoundMonitorActivity,
                            {

                            }, {
                                //开始
                                showLoadingDialog(this@FetalSoundMonitorActivity, "")
                                // Everything below waits for getNowTime. The data callback is
                                // installed before recordStart so it is in place when recording
                                // begins.
                                mViewModel.getNowTime {
                                    mViewModel.setDataCallback(FetalSoundCallback(this@FetalSoundMonitorActivity))
                                    mViewModel.recordStart()
                                    btnStartRecord.setVisibility(View.GONE)
                                    tvExplain.setVisibility(View.GONE)
                                    btnOver.setVisibility(View.VISIBLE)
                                    btnRecordMove.setVisibility(View.VISIBLE)
                                    val density = resources.displayMetrics.density
                                    // 60 dp converted to pixels; for example, density 3.0 gives
                                    // 180 px of bottom padding.
                                    val padding = (60 * density).toInt()
                                    root.setPadding(0, 0, 0, padding)
                                    // Starting the thread only schedules the Timer. Sampling then
                                    // runs on the Timer's own thread every 100 ms.
                                    recordingThread = RecordingThread()
                                    recordingThread?.start()

                                    dismissLoadingDialog()

                                    // Copies the order's hospital fields and the report length
                                    // into the view model as they are at start time. A later
                                    // change to hospitalReportTime in this activity is not seen by
                                    // the view model.
                                    mViewModel.hospitalId = enableOrder?.hospitalId
                                    mViewModel.hospitalName = enableOrder?.hospitalName
                                    mViewModel.equipmentNo = enableOrder?.equipmentNo
                                    mViewModel.inHospital = enableOrder?.inHospital
                                    mViewModel.hospitalReportTime = hospitalReportTime

                                    if (realTimeUpload) {
                                        mViewModel.uploadRealTimeData()
                                    }

                                    // When the connection state turns false, the session is
                                    // stopped and server data is cleared. The user then chooses
                                    // between submitting what was recorded, with their entered
                                    // message, or closing the screen.
                                    mViewModel.connectCallback {
                                        if (it.not()) {
                                            stopMonitoring()

                                            stopMonitoring()

                                            if (realTimeUpload) {
                                                showLoadingDialog(this@FetalSoundMonitorActivity, "")
                                                mViewModel.clearByUserId {
                                                    dismissLoadingDialog()

                                                    this@FetalSoundMonitorActivity.showFetalHeartRecordShort(
                                                        "蓝牙异常中断，是否提交数据？",
                                                        "不用了",
                                                        {
                                                            mViewModel.userMessage = it
                                                            uploadData(false)
                                                        }, {
                                                            finish()
                                                        }
                                                    )
                                                }

                                            } else {
                                                this@FetalSoundMonitorActivity.showFetalHeartRecordShort(
                                                    "蓝牙异常中断，是否提交数据？",
                                                    "不用了",
                                                    {
                                                        mViewModel.userMessage = it
                                                        uploadData(false)
                                                    }, {
                                                        finish()
                                                    }
                                                )
                                            }
                                        }
                                    }
                                }
                            })
                    }

                    // For type 1 the prompt depends on beatCount at two points per second. Below
                    // 1200 (10 minutes) it warns that the data is too short, below 7200 (60
                    // minutes) it asks for confirmation, and otherwise it says the record is
                    // interpretable. For example, beatCount 3000 (25 minutes) gives the
                    // confirmation text.
                    btnOver -> {
                        //结束
                        val message = when (monitorType) {
                            1 -> {
                                if (beatCount < 600 * 2) {
                                    "小于10分钟的胎心数据不具备解读意义，是否要结束本次胎心监测并上传数据？"
                                } else if (beatCount < 120 * 60) {
                                    if (monitorType == 1) {
                                        "请确认本次胎监记录是否提交"
                                    } else if (monitorType == 2) {
                                        "请确认本次胎音记录是否提交"
                                    } else {
                                        ""
                                    }
                                } else {
                                    if (monitorType == 1) {
                                        "本次前胎监记录已满60分钟，已具有解读意义，是否上传？"
                                    } else if (monitorType == 2) {
                                        "本次前胎音记录已满60分钟，已具有解读意义，是否上传？"
                                    } else {
                                        ""
                                    }
                                }
                            }
                            2 -> {
                                ""
                            }
                            else -> {
                                ""
                            }
                        }
                        // Only type 1 asks first, and cancelling that dialog keeps monitoring
                        // running. Other types upload at once.
                        if (monitorType != 1) {
                            uploadData(false)
                        } else {
                            this@FetalSoundMonitorActivity.showFetalHeartRecordShort(message, null,
                                {
                                    mViewModel.userMessage = it
                                    uploadData(false)
                                }, {

                                }
                            )
                        }
                    }

                    // Marks a user-reported event on the trace and requires a live connection.
                    // Without one it only shows a toast.
                    btnRecordMove -> {
                        if (!mViewModel.isConnect()) {
                            Toast.makeText(applicationContext, "请先连接蓝牙", Toast.LENGTH_SHORT).show()
                            return@setNoRepeatClick
                        }

                        // Once the view model accepts the event at the current beatCount, the
                        // latest displayed sample gets count 1 and the value 8 ORed into maxValue.
                        // maxValue!! throws if that sample has no maxValue.
                        mViewModel.addSelfBeat(beatCount) {
                            // 监护线程必须已启动
                            recordingThread!!.waveform
                            monitorView.lastSample?.let { sample ->
                                sample.count = 1
                                sample.maxValue = sample.maxValue!! or 8
                            }

                            mViewModel.setFM()
                        }
                    }

                    tvExplain -> {
                        this@FetalSoundMonitorActivity.showFetalDeviceExplainDialog()
                    }
                }
            }
        }
    }

    /**
     * Transparent status bar with dark icons over white, and a black navigation bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.colorBlack)
            statusBarColor(R.color.colorWhite)
            init()
        }
    }

    /**
     * With at least one sample recorded, the user must confirm leaving. Confirming stops
     * monitoring and clears server data before the normal back handling runs. With no samples, the
     * screen stops monitoring and leaves at once.
     */
    override fun onBackPressed() {
        if (beatCount > 0) {
            // Wraps the superclass back action so it can run later, from the clearByUserId
            // callback.
            val finishActivity = {
                super.onBackPressed()
            }

            showDialog(this, title = null,
                message = "您正在进行胎心监护，是否确认退出监护？",
                positiveButtonText = "确定", positiveAction = {

                    stopMonitoring()

                    if (realTimeUpload) {
                        showLoadingDialog(this, "")
                        mViewModel.clearByUserId {
                            dismissLoadingDialog()
                            finishActivity.invoke()
                        }
                    } else {
                        finishActivity.invoke()
                    }
                }, negativeButtonText = "取消",
                negativeAction = {}, neutralButtonText = "",
                textColor = resources.getColor(R.color.colorForbidden)
            )
        }else{
            stopMonitoring()
            super.onBackPressed()
        }
    }

    /**
     * Can run several times, since it is also called from onDestroy and before each upload.
     * Cancelling an already cancelled Timer has no further effect, recordFinished only runs while
     * the view model reports an active recording, and refreshDisplay shows the last values once
     * more.
     */
    private fun stopMonitoring() {
        recordingThread?.let {
            it.sampleTask.cancel()
            it.timer.cancel()

            refreshDisplay()
        }

        if (mViewModel.getRecordStatus() == true) {
            mViewModel.recordFinished()
        }

        mViewModel.disConnect()

        mViewModel.dataAnalysisFinished()
    }

    /**
     * isOnly20 selects uploadRecordDataOnly20, which also passes hospitalReportTime and is used
     * when the hospital report length is reached. Otherwise the full record goes through
     * uploadRecordData.
     */
    private fun uploadData(isOnly20: Boolean) {
        stopMonitoring()

        // Used by both branches below: it uploads the image first, then the record. Only after the
        // record upload succeeds is the local database copy deleted and the records list opened
        // with index monitorType - 1, which is 0 for type 1 and 1 for type 2. An image upload
        // failure only hides the loading dialog and leaves the screen open with monitoring
        // stopped.
        val uploadImage: ((Boolean) -> Unit) = { only20 ->
            mViewModel.upLoadImgToAli({
                if (only20) {
                    mViewModel.uploadRecordDataOnly20(enableOrder?.inHospital, enableOrder?.hospitalId, hospitalReportTime, enableOrder?.equipmentNo,{
                        dismissLoadingDialog()

                        mViewModel.deleteDB()

                        mViewModel.isUploadSuccess = true

                        Toast.makeText(applicationContext, "记录已提交", Toast.LENGTH_SHORT).show()
                        MyMonitoringRecordActivity.Launcher.launch(this@FetalSoundMonitorActivity, monitorType - 1)
                        finish()
                    })
                } else {
                    mViewModel.uploadRecordData(enableOrder?.inHospital, enableOrder?.hospitalId, enableOrder?.equipmentNo,{
                        dismissLoadingDialog()

                        mViewModel.deleteDB()

                        mViewModel.isUploadSuccess = true

                        Toast.makeText(applicationContext, "记录已提交", Toast.LENGTH_SHORT).show()
                        MyMonitoringRecordActivity.Launcher.launch(this@FetalSoundMonitorActivity, monitorType - 1)
                        finish()
                    })
                }
            }, {
                Toast.makeText(applicationContext, "上传失败", Toast.LENGTH_SHORT).show()
                dismissLoadingDialog()
            })
        }

        // The token is requested only after clearByUserId completes, so the order is clear, token,
        // image, record.
        if (realTimeUpload) {
            showLoadingDialog(this, "")
            mViewModel.clearByUserId {
                mViewModel.getOssToken{
                    uploadImage.invoke(isOnly20 == true)
                }
            }
        }else{
            showLoadingDialog(this, "")
            mViewModel.getOssToken {
                uploadImage.invoke(false)
            }
        }
    }


    /**
     * Heart rates outside 50..240 bpm show "---"; for example, 0 shows "---" while 140 shows
     * "140".
     */
    fun refreshDisplay() {
        mBinding.apply {
            if (heartRate in 50..240) {
                tvHeartValue.text = heartRate.toString()
            } else {
                tvHeartValue.text = "---"
            }

            if (interpretation != null) {
                tvTimeContent.text = interpretation
                tvCurrentTimeContent.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())
            }
        }
    }

    /**
     * Stops monitoring so the Timer thread no longer runs against this activity after it is
     * destroyed.
     */
    override fun onDestroy() {
        stopMonitoring()
        super.onDestroy()
    }

    /**
     * Holds the per-session waveform, Timer and counters. Its run schedules sampleTask with no
     * delay and a 100 ms period and then returns, leaving the work to the Timer's thread.
     */
    private inner class RecordingThread : Thread() {
        val waveform = FetalSampleTrace()
        val timer = Timer()
        /**
         * Counts 100 ms ticks since the last 5-second check; lastTickBeat holds beatCount as it
         * was at that check.
         */
        var tickCount = 0
        var lastTickBeat = 0
        val sampleTask = BeatSampleTask(this@FetalSoundMonitorActivity, this)

        override fun run() {
            timer.schedule(sampleTask, BeatSampleTask.INITIAL_DELAY, 100)
        }
    }

    /**
     * Runs on the Timer thread, reads and writes the activity's fields directly, and posts UI work
     * through runOnUiThread.
     */
    private class BeatSampleTask(
        private val activity: FetalSoundMonitorActivity,
        private val recordingThread: RecordingThread
    ) : TimerTask() {

        companion object {
            const val INITIAL_DELAY = 0L

            /**
             * Does nothing if the activity is finishing. Otherwise it stops monitoring and offers
             * to upload the hospital-length record; cancelling leaves the screen open with
             * monitoring stopped.
             */
            private fun show20TimeDialog(activity: FetalSoundMonitorActivity){
                if (activity.isFinishing.not()) {
                    activity.stopMonitoring()

                    activity.showFetalHeartRecordShort(
                        "胎心数据已具有解读意义，是否上传？",
                        null,
                        {
                            activity.mViewModel.userMessage = it
                            activity.uploadData(true)
                        }, {

                        })
                }
            }
        }

        /**
         * Each tick handles at most one pending update, then the 5-second check, the hospital
         * report check and the one-time database save, in that order.
         */
        override fun run() {
            if (activity.recording) {
                activity.recording = false
                // The phase flips on every pending update, and a sample is taken only when it
                // returns to 0, so two updates make one point. For example, a first update flips 0
                // to 1 with no sample, and the next flips 1 to 0 and records one.
                activity.beatPhase = if (activity.beatPhase == 0) 1 else 0

                if (activity.beatPhase == 0) {
                    activity.beatCount++

                    val sample = FetalSampleTrace.Sample(
                        activity.heartRate,
                        activity.signalQuality,
                        activity.channel.toInt()
                    )

                    activity.mViewModel.addData(sample, activity.beatCount)

                    recordingThread.waveform.addSample(sample)
                    // beatCount / 2 is the elapsed seconds at two points per second; for example,
                    // beatCount 1201 gives 600.
                    activity.interpretation = FetalSampleTrace.TimeFormat.format(activity.beatCount / 2)
                    activity.runOnUiThread(ReportMonitorTask(activity, sample, 2))
                }
            }

            // 每5秒检查一次
            if (recordingThread.tickCount == 50) {
                // If fewer than 10 points arrived in the last 5 seconds, copies of the current
                // heart rate, quality and channel are added to reach 10, keeping the rate at two
                // points per second. For example, 7 real points get 3 added ones, and 10 or more
                // get none.
                val diff = activity.beatCount - recordingThread.lastTickBeat
                if (diff < 10) {
                    // 5秒内不足10个记录点，补足数据
                    val fakeBeats = 10 - diff

                    for (i in 0 until fakeBeats) {
                        activity.beatCount++

                        val fakeSample = FetalSampleTrace.Sample(
                            activity.heartRate,
                            activity.signalQuality,
                            activity.channel.toInt()
                        )

                        activity.mViewModel.addData(fakeSample, activity.beatCount)
                        recordingThread.waveform.addSample(fakeSample)
                        activity.interpretation = FetalSampleTrace.TimeFormat.format(activity.beatCount / 2)
                        activity.runOnUiThread(MonitorRecordTask(activity, fakeSample, 2))
                    }
                }

                // Reset before the increment below, so later checks fall every 50 ticks (5 s); the
                // first check falls on the 51st tick.
                recordingThread.tickCount = 0
                recordingThread.lastTickBeat = activity.beatCount
            }
            recordingThread.tickCount++

            // 住院监护达到上报时长时提示上传
            if (activity.inHospital && !activity.reportTriggered
                && activity.beatCount >= activity.hospitalReportTime - 10) {
                // Set before the dialog is posted, so later ticks cannot post it again. The
                // threshold is 10 points (5 seconds) before hospitalReportTime, which is 2390 for
                // the default 2400.
                activity.reportTriggered = true
                activity.runOnUiThread { show20TimeDialog(activity) }
            }

            // 首次记录到本地数据库
            if (!activity.dbSaved) {
                // Set on the first tick, so saveDB runs once per activity, before any sample may
                // exist.
                activity.dbSaved = true
                activity.mViewModel.saveDB()
            }
        }
    }
}
