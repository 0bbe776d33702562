/*
 * Collects a fetal monitoring session's samples and movement marks in memory, names and locates a
 * local audio file, uploads that audio to object storage, then posts the whole record to the
 * server. If getNowTime has answered before addData first runs, the server time sets the session's
 * start timestamp. addData then fills the contraction and heart-rate lists at two points per
 * second. Movement marks are kept as time strings, and formatTime turns them back into point
 * counts when an upload trims them. The upload methods send audioUrl, which upLoadImgToAli sets,
 * and getAudioLong reads the file that getFileName and getFilePath name.
 */
package com.zaldebex.health.modules.fetalHeart.viewmodel

import android.media.MediaPlayer
import android.os.SystemClock
import android.util.Log
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.Hospital
import com.zaldebex.health.data.net.DataRepository
import com.zaldebex.health.manager.alioss.OssServiceInstance
import com.zaldebex.health.manager.cache.MemoryCacheManager
import com.zaldebex.health.modules.fetalHeart.data.FetalDataRepository
import com.zaldebex.health.modules.fetalHeart.data.MonitorRecord
import com.zaldebex.health.modules.fetalHeart.view.FetalSampleTrace
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch
import cache.AppPaths
import java.io.File
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import debug.DebugConfig
import utils.DateUtils

/**
 * All session state lives in mutable fields. The point lists stay null until the first addData
 * call, so movement marks added before then are dropped by the safe calls.
 */
open class FetalMonitorNetViewModel : BaseViewModel() {

    /**
     * 胎心声音类型
     */
    var fetalSound: Int? = null

    /**
     * 宫缩数据
     */
    var contractions: MutableList<Int>? = null

    var contractionsReset: MutableList<String>? = null

    /**
     * 胎心率数据
     */
    var fetalHeartFirst: MutableList<Int>? = null

    /**
     * 主动胎动时间点，格式 mm:ss
     */
    var fetalMove: MutableList<String>? = null

    /**
     * 自动识别胎动时间点，格式 mm:ss
     */
    var fetalMoveAuto: MutableList<String>? = null

    /**
     * 上传文件名
     */
    var alyFileName: String? = null

    /**
     * 阿里云缓存文件夹
     */
    var alyFile: File? = null

    /**
     * Sent as the last field of the uploaded monitor data.
     */
    var userMessage: String? = null
    /**
     * Remote URL of the uploaded audio, set by upLoadImgToAli's success callback and sent with the
     * record; it stays null until that upload has succeeded.
     */
    var audioUrl: String? = null

    //服务器时间
    var serviceStartRecordTime: Long? = null

    //获取服务器时间时的本地时间戳
    var serviceTimeMill: Long? = null

    /**
     * 数据开始时间戳
     */
    var startRecordTime: Long? = null

    /**
     * 主动胎动倒计时进行中
     */
    var isSelfBeatCount = false

    /**
     * 采样结束时间点
     */
    var endRecordTime: Long? = null

    /**
     * 采样点数
     */
    var mTimeCount = 0

    /**
     * 主动胎动倒计时
     */
    var timer: Timer? = null

    /**
     * Does nothing; session state is set up lazily by addData and the file getters instead.
     */
    override fun start() {

    }

/////////////////////////////////////////////////////////////////////////////////////////////////
///////////////////////////////////////数据采集//////////////////////////////////////////////////
    /**
     * 采集数据
     * timeData 采样数据
     * mTimeCount 每0.5s增加一次
     */
    fun addData(timeData: FetalSampleTrace.Sample, mTimeCount: Int) {
        // Locks on the class object, so calls are serialized across every instance of this
        // ViewModel, not only this one.
        synchronized(FetalMonitorNetViewModel::class.java) {
            DebugConfig.log("synchronized in addData")
            // If any list is missing, all five are replaced with empty ones and the start time is
            // fixed. This runs on the first call; afterwards the lists are non-null and the start
            // time stays as set.
            if (contractions == null || contractionsReset == null || fetalHeartFirst == null || fetalMove == null || fetalMoveAuto == null) {
                contractions = ArrayList()
                contractionsReset = ArrayList()
                fetalHeartFirst = ArrayList()
                fetalMove = ArrayList()
                fetalMoveAuto = ArrayList()
                val serviceStartRecordTime1 = serviceStartRecordTime
                // The server clock is projected to now by adding the local time elapsed since
                // getNowTime answered, minus 500 ms for the first point; e.g. server 1,000,000,
                // answered at local 500,000, now 502,000 gives 1,001,500.
                if (null != serviceStartRecordTime1 && null != serviceTimeMill) {
                    startRecordTime =
                        serviceStartRecordTime1 + System.currentTimeMillis() - serviceTimeMill!! - 500
                    DebugConfig.log("startRecordTime = ${startRecordTime} , System.currentTimeMillis()-500 = ${(System.currentTimeMillis() - 500)}")
                } else {
                    // Without a server time the local clock is used, again backed off by one 500
                    // ms point.
                    startRecordTime = System.currentTimeMillis() - 500
                }
            }
            // Only contraction and heart-rate values are appended here, so the two lists grow in
            // step, which the paired trimming and padding in the uploads relies on.
            contractions?.add(timeData.minValue)
            fetalHeartFirst?.add(timeData.heartRate)
            // The end time comes from the caller's point count, not from the list size; e.g. start
            // 1,001,500 with mTimeCount 10 gives 1,001,500 + 10 * 500 = 1,006,500.
            endRecordTime = startRecordTime!! + mTimeCount * 500
            this.mTimeCount = mTimeCount
            DebugConfig.log("synchronized out addData")

        }
    }

    /**
     * 胎动倒计时
     */
    fun getBeatCountDown() {
        // A countdown that is already running blocks a new one, and addSelfBeat uses the same flag
        // to refuse marks during the countdown.
        if (isSelfBeatCount) {
            return
        }
        timer = Timer()
        isSelfBeatCount = true

        // The task first runs after 1 s and then every second. It cancels on the tick that takes
        // the count below zero, the 16th, so the flag stays set for about 16 seconds.
        var totalCount = 15
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                totalCount--
                if ((totalCount) < 0) {
                    timer?.cancel()
                    // The flag is cleared here on the timer's thread, while addSelfBeat reads it
                    // on the caller's thread.
                    isSelfBeatCount = false
                }
            }
        }
        timer?.schedule(task, 1000, 1000)
    }

    /**
     * 主动胎动
     * selfCount 多少点
     */
    fun addSelfBeat(selfCount: Int, success: () -> Unit) {
        // A mark is taken only when no countdown is active; otherwise the call is ignored and
        // success is not invoked.
        if (!isSelfBeatCount) {
            getBeatCountDown()
            // Points are halved to seconds before formatting, since there are two points per
            // second; e.g. point 125 becomes 62 seconds, and integer division drops the half
            // second.
            val time = FetalSampleTrace.TimeFormat.format(selfCount / 2)
            //00:00
            fetalMove?.add(time)
            success.invoke()
        }
    }

    /**
     * 自动胎动
     * selfCount 多少点
     */
    fun addAutoBeat(selfCount: Int) {
        // Automatic marks skip the countdown, so they can be added back to back. Like manual
        // marks, they are dropped if addData has not yet created the list.
        val format = FetalSampleTrace.TimeFormat.format(selfCount / 2)
        fetalMoveAuto?.add(format)
    }


    /**
     * 时间 mm:ss 转换成采样点数
     * 一秒2个点，0:00 记为1
     */
    fun formatTime(s: String): Int {
        // Apostrophes are stripped, then the text is split at the first colon into minutes and
        // seconds. Input without a colon, or with non-digits, throws.
        val time1 = s.replace("'", "")
        val split = time1.indexOf(":")
        val secondPart = time1.substring(split + 1)
        val substring1 = time1.substring(0, split)
        val parseInt = secondPart.toInt()
        val minu = substring1.toInt()

        // Zero time maps to point 1 rather than 0. Other times give two points per second, e.g.
        // "01:30" gives 30 * 2 + 1 * 120 = 180.
        if (parseInt == 0 && minu == 0) {
            return 1
        } else {
            return parseInt * 2 + minu * 60 * 2
        }
    }

/////////////////////////////////////////////////////////////////////////////////////////////////
///////////////////////////////////////以下接口//////////////////////////////////////////////////

    /**
     * 获取服务器时间戳
     */
    fun getNowTime(success: () -> Unit) {
        // Both timestamps are stored together so that addData can project the server time forward.
        // They only take effect if this reply arrives before addData's first call.
        launch {
            handleRequestDefault(
                this@FetalMonitorNetViewModel, FetalDataRepository.getNowTime()
            ) { response ->
                serviceStartRecordTime = response.data?.toLong()
                serviceTimeMill = System.currentTimeMillis()
                val ss = "serviceStartRecordTime = $serviceStartRecordTime , serviceTimeMill = $serviceTimeMill"
                if (DebugConfig.debug) {
                    Log.d("Log", ss)
                }

                success.invoke()
            }
        }
    }

    /**
     * 获取医院配置的报告时间
     */
    fun getByHospitalIdForApp(success: (Int?) -> Unit) {
        //缓存
        val hospital = App.getHospital()
        val hospitalInfo = hospital?.hospitalInfo
        // The hospital id comes from the app's cached hospital and may be null, in which case null
        // is passed to the request.
        val hospitalId = hospitalInfo?.id

        launch {
            handleRequestDefault(
                this@FetalMonitorNetViewModel, FetalDataRepository.getByHospitalIdForApp(hospitalId)
            ) { response ->
                var hospitalReportTime: Int? = null
                // A missing response and a missing data field both yield null, so the callback
                // must handle a hospital with no configured report time.
                if (response != null) {
                    hospitalReportTime = if (response.data != null) {
                        response.data?.hospitalReportTime
                    } else {
                        null
                    }
                } else {
                    hospitalReportTime = null
                }
                success.invoke(hospitalReportTime)
            }
        }
    }

    /**
     * 获取阿里云token
     */
    fun getOssToken(success: () -> Unit) {
        launch {
            handleRequestDefault(
                this@FetalMonitorNetViewModel, DataRepository.getOssTokenV2()
            ) { response ->
                OssServiceInstance.getInstance()
                    .setAliInfo(response.data?.bucketName, response.data?.hostPrefix)
                // The OSS instance's cache key must be non-null here, or !! throws before success
                // is called. The token data is stored with putCacheFollowUser under that key.
                MemoryCacheManager.ins
                    .putCacheFollowUser(OssServiceInstance.getInstance().getCacheKey()!!, response.data)
                success.invoke()
            }
        }
    }

    /**
     * 上传数据
     */
    fun uploadRecordData(
        inHospital: Int?, hospitalId: String?, equipmentNo: String?, success: () -> Unit
    ) {
        //是否有自动胎动识别
        //1为系统自动识别
        var flag = if ((fetalMoveAuto?.size ?: 0) > 0) 1 else 0
        // flag is fixed before the coroutine starts, from whether any automatic mark exists at
        // call time; trimming below can empty fetalMoveAuto without changing it.
        launch {
            var bean = MonitorRecord()
            // The record is built on the IO dispatcher because getAudioLong prepares a MediaPlayer
            // synchronously on the audio file.
            withContext(Dispatchers.IO) {
                val audioLong = getAudioLong()
                // startRecordTime must have been set by addData, or !! throws. The end time is the
                // start plus the audio length in milliseconds.
                bean.endTime = (startRecordTime!! + audioLong).toString()
                bean.startTime = startRecordTime.toString()
                bean.equipmentNo = equipmentNo
                bean.hospitalId = hospitalId
                bean.inHospital = inHospital
                bean.testTime = audioLong.toInt()
                bean.fetalSound = fetalSound
                //每500毫秒一个点
                val realRecordCount = (audioLong / 500).toInt()
                //超多录制确保0.5s录制时间 删所有集合总的点
                if (null != contractions && contractions!!.size > realRecordCount) {
                    // The audio length sets the point count, e.g. 61,300 ms gives 61,300 / 500 =
                    // 122 points. Extra points are removed from the end of both lists together.
                    while (contractions!!.size > realRecordCount) {
                        contractions!!.removeAt(contractions!!.size - 1)
                        fetalHeartFirst!!.removeAt(fetalHeartFirst!!.size - 1)
                    }
                    // Automatic marks are trimmed only when flag is 1.
                    if (flag == 1) {
                        if (null != fetalMoveAuto) {
                            while (fetalMoveAuto!!.size > 0) {
                                // Marks are removed from the end while their point exceeds the
                                // count, and removal stops at the first mark inside it. This
                                // assumes the marks were added in time order.
                                if (formatTime(fetalMoveAuto!![fetalMoveAuto!!.size - 1]) > realRecordCount) {
                                    fetalMoveAuto!!.removeAt(fetalMoveAuto!!.size - 1)
                                } else {
                                    break
                                }
                            }
                        }
                    }
                    // Manual marks are trimmed the same way, whatever the flag.
                    if (null != fetalMove) {
                        while (fetalMove!!.size > 0) {
                            if (formatTime(fetalMove!![fetalMove!!.size - 1]) > realRecordCount) {
                                fetalMove!!.removeAt(fetalMove!!.size - 1)
                            } else {
                                break
                            }
                        }
                    }
                } else if (null != contractions && contractions!!.size < realRecordCount) {
                    // With fewer points than the audio length allows, the last value of each list
                    // is repeated until the count is reached. This needs at least one sample,
                    // since it reads the last element, and movement marks are not touched in this
                    // branch.
                    while (contractions!!.size < realRecordCount) {
                        contractions!!.add(contractions!!.size, contractions!![contractions!!.size - 1])
                        fetalHeartFirst!!.add(fetalHeartFirst!!.size, fetalHeartFirst!![fetalHeartFirst!!.size - 1])
                    }
                }
                // The trimming and padding above acted on the ViewModel's own lists, so those keep
                // the trimmed or padded contents after the upload.
                bean.monitorData = MonitorRecord.MonitorData(
                    audioUrl,
                    contractions,
                    null,
                    null,
                    fetalHeartFirst,
                    null,
                    fetalMove,
                    fetalMoveAuto,
                    flag,
                    userMessage
                )
            }
            // The request is made after the IO block returns, so it sends the finished record;
            // success is invoked from the handler passed to handleRequestDefault.
            handleRequestDefault(
                this@FetalMonitorNetViewModel, FetalDataRepository.uploadRecordData(bean)
            ) { s ->
                success.invoke()
            }
        }
    }


    /**
     * 上传数据，按 constantLength 个点截取，不超录数据
     */
    fun uploadRecordDataOnly20(
        inHospital: Int?,
        hospitalId: String?,
        constantLength: Int,
        equipmentNo: String?,
        success: () -> Unit
    ) {
        //是否有自动胎动识别
        //1为系统自动识别
        var flag = if ((fetalMoveAuto?.size ?: 0) > 0) 1 else 0
        // Works like uploadRecordData, except that the length comes from constantLength points
        // instead of the audio file, so no MediaPlayer is opened.
        launch {
            var bean = MonitorRecord()
            withContext(Dispatchers.IO) {
                // The duration is points times 500 ms, e.g. 2,400 points give 1,200,000 ms, and
                // realRecordCount below comes back to constantLength.
                val audioLong = constantLength * 500
                bean.endTime = (startRecordTime!! + audioLong).toString()
                bean.startTime = startRecordTime.toString()
                bean.equipmentNo = equipmentNo
                bean.hospitalId = hospitalId
                bean.inHospital = inHospital
                bean.testTime = audioLong
                bean.fetalSound = fetalSound
                //每500毫秒一个点
                val realRecordCount = audioLong / 500
                //超多录制确保0.5s录制时间 删所有集合总的点
                if (null != contractions && contractions!!.size > realRecordCount) {
                    // Lists longer than constantLength are cut to it and their late marks dropped.
                    // Shorter lists are padded by repeating their last value.
                    while (contractions!!.size > realRecordCount) {
                        contractions!!.removeAt(contractions!!.size - 1)
                        fetalHeartFirst!!.removeAt(fetalHeartFirst!!.size - 1)
                    }
                    if (flag == 1) {
                        if (null != fetalMoveAuto) {
                            while (fetalMoveAuto!!.size > 0) {
                                if (formatTime(fetalMoveAuto!![fetalMoveAuto!!.size - 1]) > realRecordCount) {
                                    fetalMoveAuto!!.removeAt(fetalMoveAuto!!.size - 1)
                                } else {
                                    break
                                }
                            }
                        }
                    }
                    if (null != fetalMove) {
                        while (fetalMove!!.size > 0) {
                            if (formatTime(fetalMove!![fetalMove!!.size - 1]) > realRecordCount) {
                                fetalMove!!.removeAt(fetalMove!!.size - 1)
                            } else {
                                break
                            }
                        }
                    }
                } else if (null != contractions && contractions!!.size < realRecordCount) {
                    while (contractions!!.size < realRecordCount) {
                        contractions!!.add(contractions!!.size, contractions!![contractions!!.size - 1])
                        fetalHeartFirst!!.add(fetalHeartFirst!!.size, fetalHeartFirst!![fetalHeartFirst!!.size - 1])
                    }
                }
                bean.monitorData = MonitorRecord.MonitorData(
                    audioUrl,
                    contractions,
                    null,
                    null,
                    fetalHeartFirst,
                    null,
                    fetalMove,
                    fetalMoveAuto,
                    flag,
                    userMessage
                )
            }
            handleRequestDefault(
                this@FetalMonitorNetViewModel, FetalDataRepository.uploadRecordData(bean)
            ) { s ->
                success.invoke()
            }
        }
    }

    /**
     * 获取音频文件时长
     * return 毫秒
     */
    fun getAudioLong(): Long {
        //需要上传的音频路径
        val alyunFilePath: String = getAlyunFilePath()
        // The path is built from alyFile and alyFileName, so getFilePath and getFileName must have
        // run first.
        val mediaPlayer = MediaPlayer()
        val file = File(alyunFilePath)
        // If the file is missing, no data source is set, and prepare() throws
        // IllegalStateException; the player is released before the exception goes on.
        if (file.exists()) {
            mediaPlayer.setDataSource(file.toString())
        }
        try { mediaPlayer.prepare() } catch (e: Exception) { mediaPlayer.release(); throw e }
        // The duration is in milliseconds once prepare() has succeeded. The player is released
        // before returning, so each call opens the file anew.
        val duration = mediaPlayer.duration
        val audioLong = duration.toLong()
        val ss = "audio time long ${DateUtils.format(audioLong)}"
        if (DebugConfig.debug) {
            Log.d("Log", ss)
        }
        mediaPlayer.release()
        return audioLong
    }

    /**
     * 文件名称（8位随机字符）
     */
    fun getFileName(): String {
        // A UUID without hyphens has 32 hex characters, so a start offset of 0 to 4 plus 8
        // characters always stays inside the string.
        val s = UUID.randomUUID().toString() + SystemClock.currentThreadTimeMillis()
        val replace = s.replace("-", "")
        // Random is seeded with the thread's CPU time. The result is kept in alyFileName for both
        // the local path and the remote-name builders.
        val nextInt = Random(SystemClock.currentThreadTimeMillis()).nextInt(5)
        alyFileName = replace.substring(nextInt, nextInt + 8)
        return alyFileName as String
    }

    /**
     * 文件缓存夹
     */
    fun getFilePath(): File {
        // The media directory is created if missing and kept in alyFile, which getAlyunFilePath
        // reads.
        val audioDir = AppPaths.mediaDir
        alyFile = File(audioDir)
        if (!alyFile!!.exists()) {
            alyFile!!.mkdirs()
        }
        return alyFile as File
    }

    /**
     * 上传阿里云需要的文件名 audioPrefix + alyFileName.mp3
     */
    fun getAlyunFileName(): String {
        val audioPrefix = AppPaths.audioPath
        // Builds the remote object key from the audio prefix, the generated name and ".mp3". If no
        // name has been generated yet, the key contains the text "null".
        return java.lang.StringBuilder(audioPrefix).append(alyFileName)
            .append(".mp3").toString()
    }

    /**
     * 上传文件的本地路径  alyFile/alyFileName.mp3
     */
    fun getAlyunFilePath(): String {
        // Joins the cache folder and the generated name. If either is still null, string
        // concatenation puts the text "null" into the path.
        return alyFile?.absolutePath + "/" + alyFileName + ".mp3"
    }

    fun upLoadImgToAli(callbackSucc: () -> Unit = {}, callbackFail: () -> Unit = {}) {
        //要上传的文件名称
        val alyunFileName: String = getAlyunFileName()
        //需要上传的文件路径
        val alyunFilePath: String = getAlyunFilePath()
        // Uploads the local file under the remote key. On success the returned string becomes
        // audioUrl, which the record uploads send; on failure audioUrl keeps its previous value.
        OssServiceInstance.getInstance()
            .uploadFile(alyunFileName, alyunFilePath, { s ->
                if (DebugConfig.debug) {
                    Log.d("Log", "上传阿里云成功")
                }
                audioUrl = s
                callbackSucc.invoke()
            }, {
                if (DebugConfig.debug) {
                    Log.d("Log", "上传阿里云失败")
                }
                callbackFail.invoke()
            })
    }

    /**
     * Stops any running movement countdown so its timer thread does not outlive the ViewModel.
     */
    public override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }
}
