/*
 * Runs a one-hour fetal movement counting session and uploads its record. A java.util.Timer ticks
 * once a second on its own thread. Each tick counts timeMinute and timeSecond down, writes an
 * mm:ss string to timeCountDown and tells the caller's callback whether 00:00 was reached. During
 * the session, addMoveTime turns each tap's offset into a time string using startTimeLong.
 * addFetalMove then sends those times, the counts and the start and end fields to the repository.
 */
package com.zaldebex.health.modules.hospital.viewmodel

import android.util.Log
import androidx.databinding.ObservableField
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.User
import com.zaldebex.health.modules.hospital.data.AddFetalMove
import com.zaldebex.health.modules.hospital.data.HospitalDataRepository
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch
import utils.DateUtils
import debug.DebugConfig
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class CountMoveViewModel : BaseViewModel() {
    var startTime: String? = null
    var endTime: String? = null
    var startTimeLong: Long? = null
    var totalTime: Int? = null
    var lastEffectiveClicks: Int = 0
    var timer: Timer? = null//定时器
    var startCountMove: Boolean = false
    val timeCountDown = ObservableField("开始")
    val downCountStart = ObservableField(false)
    val hitNum = ObservableField(0)
    val hitNumValid = ObservableField(0)
    /**
     * The countdown starts at 60 and 1 because the first tick runs at once: it lowers the second
     * to 0 and shows 60:00, and the next tick borrows a minute and shows 59:59.
     */
    var timeMinute: Int = 60
    var timeSecond = 1
    var timeStringBuilder = StringBuilder()
    var fetalMoveTimeList: MutableList<String> = mutableListOf()//胎动列表信息

    override fun start() {
    }

    /**
     * Nothing here resets timeMinute and timeSecond, so a call after stopCountDown resumes from
     * the shown time. The callback runs on the timer thread on every tick, with false until the
     * tick that reaches 00:00, which passes true.
     */
    fun startCountDown(callback: (Boolean) -> Unit) {
        timer = Timer()
        var isOver = false
        //创建定时器任务
        val timerTask = object : TimerTask() {
            override fun run() {
                if (timeSecond > 0) {
                    --timeSecond
                } else if (timeMinute > 0) {
                    timeSecond = 59
                    --timeMinute
                }
                // Pads each part to two digits, so 5 minutes and 7 seconds gives 05:07.
                timeStringBuilder.setLength(0)
                if (timeMinute < 10) {
                    timeStringBuilder.append("0")
                }
                timeStringBuilder.append(timeMinute)
                timeStringBuilder.append(":")
                if (timeSecond < 10) {
                    timeStringBuilder.append("0")
                }
                timeStringBuilder.append(timeSecond)
                timeCountDown.set(timeStringBuilder.toString())
                val message = "当时计数：$timeStringBuilder thread = ${Thread.currentThread().name}"
                if (DebugConfig.debug) {
                    Log.d("CountMove", message)
                }
                if (downCountStart.get() == false) {
                    //表示开始了计数
                    downCountStart.set(true)
                }
                if (timeMinute == 0 && timeSecond == 0) {
                    //表示计数完成了
                    isOver = true
                    downCountStart.set(false)
                    timer?.cancel()
                }
                callback.invoke(isOver)
            }
        }
        timer?.schedule(timerTask, 0, 1 * 1000)
    }

    //停止倒计时任务
    fun stopCountDown() {
        timer?.cancel()
        timer = null
    }

    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

    fun addFetalMove(callback: () -> Unit) {
        val user = App.appViewModel.userEvent.value as User?
        val userId = user?.basicInfo?.id
        // Builds the upload from the current user's id and the session fields. The callback is
        // handed to the handleRequestDefault block after the repository call returns.
        val addFetalMove = AddFetalMove(userId, startTime, endTime, totalTime, hitNum.get(), hitNumValid.get(), fetalMoveTimeList as ArrayList<String>)
        launch {
            val result = HospitalDataRepository.addFetalMove(addFetalMove)
            handleRequestDefault(result) {
                callback.invoke()
            }
        }
    }

    fun addMoveTime(times: Int) {
        // times is the seconds counted on the dial since the start; nothing is recorded until
        // startTimeLong is set.
        val time = startTimeLong?.plus(times * 1000L)
        if (time != null) {
            val formatTime = DateUtils.formatTime(time)
            fetalMoveTimeList.add(formatTime)
        }
    }

    val startTimeShort = ObservableField("")

}
