/*
 * Saves a fetal monitoring session to the local database as a FetalRecord. saveDB waits three
 * seconds on an IO thread, then builds a MonitorRecord from the recording state inherited from the
 * parent view model. On the first run it creates mSaveBean and inserts it. On later runs it swaps
 * in the new data, deletes the stored row and inserts the record again. The second lambda passed
 * to launch calls saveDB again until isUploadSuccess or isExitActivity becomes true.
 */
package com.zaldebex.health.modules.fetalHeart.viewmodel

import android.util.Log
import com.zaldebex.health.base.App
import com.zaldebex.health.manager.db.AppDatabase
import com.zaldebex.health.manager.db.FetalRecord
import com.zaldebex.health.modules.fetalHeart.data.MonitorRecord
import com.zaldebex.lib_base.ext.launch
import com.zaldebex.lib_base.ext.toJson2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.DateUtils
import debug.DebugConfig

/**
 * 胎心监护记录保存到本地数据库。
 *
 */
open class FetalMonitorSaveDBViewModel : FetalMonitorRealTimeViewModel() {


    var hospitalId: String? = null
    var equipmentNo: String? = null
    var inHospital: Int? = null
    /**
     * Stays null until the first saveDB, and that null check picks the create branch over the
     * update branch.
     */
    var mSaveBean: FetalRecord? = null
    var isExitActivity = false
    var hospitalName: String? = null
    var hospitalReportTime: Int? = null

    fun deleteDB() {
        // Returns when nothing has been saved yet; a null startTime on the bean would throw at the
        // !! below.
        if (mSaveBean == null) {
            return
        }
        val fetalRecord =
            AppDatabase.instance.fetalRecordDao()
                .getUserByStartTime(mSaveBean!!.startTime!!)
        if (fetalRecord != null) {
            AppDatabase.instance.fetalRecordDao().delete(fetalRecord)
            if (DebugConfig.debug)
                Log.d("Log", "db save delete 第二次 success")
        }
    }

    /**
     * Setting the flag stops the re-run in saveDB once the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        isExitActivity = true
    }

    /**
     * While false, each save inserts a row; when true, the update branch still deletes the old row
     * but inserts nothing.
     */
    var isUploadSuccess = false

    fun saveDB() {
        // Gives 1 only for a non-empty fetalMoveAuto, and 0 when it is null or empty.
        val isAuto = if ((fetalMoveAuto?.size ?: 0) > 0) 1 else 0
        if (DebugConfig.debug)
            Log.d("Log", "db save start")
        launch(block = {
            val saveData = MonitorRecord()
            withContext(Dispatchers.IO) {
                // Blocks an IO thread for 3000 ms, so the snapshot below shows the state at that
                // later time.
                Thread.sleep(3000)
            }
            saveData.apply {
                // This is the raw toString of startRecordTime, while monitorStartTime below is
                // formatted by DateUtils.
                startTime = startRecordTime.toString()
                equipmentNo = this@FetalMonitorSaveDBViewModel.equipmentNo
                hospitalId = this@FetalMonitorSaveDBViewModel.hospitalId
                inHospital = this@FetalMonitorSaveDBViewModel.inHospital
                monitorData = MonitorRecord.MonitorData(
                    audioUrl = audioUrl,
                    contractionsList = contractions,
                    contractionsReset = null,
                    fetalAwaking = null,
                    fetalHeartFirstList = fetalHeartFirst,
                    fetalHeartSecondList = null,
                    fetalMoveList = fetalMove,
                    fetalMoveAutoList = fetalMoveAuto,
                    isMoveAuto = isAuto,
                    userMessage = userMessage
                )
            }
            val userId = App.appViewModel.userEvent.value?.mobile
            val monitorStartTime = startRecordTime?.let { DateUtils.formatDateTime(it) }
            if (mSaveBean == null) {
                // Passes 0 as the first argument; userId is null when no user mobile is set.
                mSaveBean = FetalRecord(
                    0,
                    userId,
                    monitorStartTime,
                    getAlyunFileName(),
                    getAlyunFilePath(),
                    hospitalName,
                    inHospital,
                    hospitalReportTime,
                    saveData
                )
                if (!isUploadSuccess) {
                    withContext(Dispatchers.IO) {
                        AppDatabase.instance.fetalRecordDao().insert(mSaveBean!!)
                        if (DebugConfig.debug)
                            Log.d("Log", "db save success 第一次 mSaveBean = ${mSaveBean?.toJson2()}")
                    }
                }
            } else {
                // Keeps the same FetalRecord instance, so every field except dataRecord stays as
                // it was at the first save.
                mSaveBean?.dataRecord = saveData
                withContext(Dispatchers.IO) {
                    // Deletes the row found by this record's startTime before it is inserted
                    // again.
                    deleteDB()
                }
                if (!isUploadSuccess) {
                    withContext(Dispatchers.IO) {
                        AppDatabase.instance.fetalRecordDao().insert(mSaveBean!!)
                        if (DebugConfig.debug)
                            Log.d(
                                "Log",
                                "db save success 第二次 mSaveBean = ${mSaveBean?.toJson2()}"
                            )
                    }
                }
            }
        }, {
            // Re-runs the whole save, including the three-second wait.
            if (!isUploadSuccess) {
                if (!isExitActivity){
                    saveDB()
                }
            }
        })

    }

    /**
     * Only delegates to the parent's start.
     */
    override fun start() {
        super.start()
    }

}
