/*
 * Streams the live fetal monitoring record to the server in incremental batches.
 * uploadRealTimeData runs as a loop: each round waits three seconds off the main thread, then
 * takes a lock on FetalMonitorNetViewModel's class object. Under that lock it copies the samples
 * added since the per-list cursors, builds a RealTimeParams and uploads it, and its finally block
 * starts the next round. mUpdateOver is the shared stop flag; clearByUserId sets it before asking
 * the server to clear the user's data.
 */
package com.zaldebex.health.modules.fetalHeart.viewmodel

import android.util.Log
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.Hospital
import com.zaldebex.health.data.bean.User
import com.zaldebex.health.modules.fetalHeart.data.FetalDataRepository
import com.zaldebex.health.modules.fetalHeart.data.RealTimeParams
import com.zaldebex.health.modules.fetalHeart.view.FetalSampleTrace
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch
import com.zaldebex.lib_base.ext.toJson2
import debug.DebugConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class FetalMonitorRealTimeViewModel : FetalMonitorNetViewModel() {

    /**
     * Cleared by the first batch built, so only that batch sends newRecord = 1 and fixes
     * rFBeginTime to startRecordTime.
     */
    var mIsFirstUpdate: Boolean = true
    /**
     * Stop flag: once true, uploadRealTimeData returns at its first check, so the
     * self-rescheduling loop ends.
     */
    var mUpdateOver = false

    /**
     * Count of contractions entries already batched; the same index is used to read
     * fetalHeartFirst, so both lists are expected to grow together.
     */
    var rTContractionsIndex = 0
    var rTContractionsResetIndex = 0
    var rTFetalMoveIndex = 0
    var rTFetalMoveAutoIndex = 0

    var rFBeginTime: Long? = null

    /**
     * Sets the stop flag before the clear request so no further batch is uploaded; finally runs
     * whether the request succeeds or fails.
     */
    fun clearByUserId(finally: () -> Unit) {
        mUpdateOver = true
        val hospitalId = App.getHospital()?.hospitalInfo?.id
        val userId = (App.appViewModel.userEvent.value as User?)?.basicInfo?.id
        launch({
            val result = FetalDataRepository.clearByUserId(hospitalId, userId)
            handleRequestDefault(result, {
                if (DebugConfig.debug) Log.d("Log", "uploadData clearByUserId success")
            })
        }, finallyBlock = {
            finally()
        })
    }

    override fun onCleared() {
        super.onCleared()
    }

    override fun start() {
        super.start()
    }

    /**
     * Each call schedules its successor from finallyBlock, so one call keeps batches flowing until
     * mUpdateOver is set.
     */
    fun uploadRealTimeData() {
        if (mUpdateOver) return
        var realTimeParams: RealTimeParams? = null
        val hospitalId = App.getHospital()?.hospitalInfo?.id
        val userId = (App.appViewModel.userEvent.value as User?)?.basicInfo?.id
        launch({
            withContext(Dispatchers.IO) {
                // The pause spaces batches roughly three seconds apart plus the upload time, and
                // gives the lists time to fill.
                Thread.sleep(3000L)
                // The lock is class-wide, so it guards against any code locking the same class
                // object, not just this instance.
                synchronized(FetalMonitorNetViewModel::class.java) {
                    if (DebugConfig.debug) Log.d("Log", "synchronized in uploadData")
                    var newRecord = 0
                    if (mIsFirstUpdate) {
                        mIsFirstUpdate = false
                        rFBeginTime = startRecordTime
                        newRecord = 1
                    }

                    val rFetalHeartFirst = ArrayList<Int>()
                    val rContractionsTime = ArrayList<Int>()
                    val rFetalMoveTime = ArrayList<String>()
                    val rFetalHeartBaseLineTime = ArrayList<String>()

                    // Only the samples added since the previous upload are sent
                    val contractionsSize = contractions?.size
                    // Example: with the cursor at 10 and 14 contractions, indices 10 to 13 are
                    // copied from both lists and the cursor becomes 14.
                    if (contractionsSize != null && contractionsSize > rTContractionsIndex) {
                        for (i in rTContractionsIndex until contractionsSize) {
                            rContractionsTime.add(contractions!![i])
                            rFetalHeartFirst.add(fetalHeartFirst!![i])
                        }
                        rTContractionsIndex = contractionsSize
                    }
                    val fetalMoveSize = fetalMove?.size
                    if (fetalMoveSize != null && fetalMoveSize > rTFetalMoveIndex) {
                        for (i in rTFetalMoveIndex until fetalMoveSize) {
                            rFetalMoveTime.add(fetalMove!![i])
                        }
                        if (rFetalHeartFirst.isNotEmpty()) rTFetalMoveIndex = fetalMoveSize
                    }
                    val fetalMoveAutoSize = fetalMoveAuto?.size
                    if (fetalMoveAutoSize != null && fetalMoveAutoSize > rTFetalMoveAutoIndex) {
                        for (i in rTFetalMoveAutoIndex until fetalMoveAutoSize) {
                            rFetalHeartBaseLineTime.add(fetalMoveAuto!![i])
                        }
                        if (rFetalHeartFirst.isNotEmpty()) rTFetalMoveAutoIndex = fetalMoveAutoSize
                    }

                    // Time fields are null, and the time string comes from mTimeCount halved and
                    // passed to TimeFormat.
                    realTimeParams = RealTimeParams(
                        rFBeginTime,
                        FetalSampleTrace.TimeFormat.format(mTimeCount / 2),
                        rContractionsTime,
                        null,
                        rFetalHeartFirst,
                        null,
                        rFetalHeartBaseLineTime,
                        rFetalMoveTime,
                        hospitalId,
                        newRecord,
                        userId
                    )
                    val msg = "uploadData bean = ${realTimeParams.toJson2()}"
                    if (DebugConfig.debug) Log.d("Log", msg)
                    if (DebugConfig.debug) Log.d("Log", "synchronized out uploadData")
                }
            }
            // Checked again because clearByUserId may have set the flag during the three-second
            // wait.
            if (mUpdateOver) return@launch

            // A batch with no new heart samples is not sent. The fetal-move cursors do not move for
            // such a batch, so its fetal-move entries go out with a later batch.
            if (realTimeParams?.fetalHeartFirstList.isNullOrEmpty()) return@launch
            val result = FetalDataRepository.uploadData(realTimeParams!!)
            handleRequestDefault(result, {
                if (DebugConfig.debug) Log.d("Log", "uploadData success")
            })
        }, finallyBlock = {
            uploadRealTimeData()
        })
    }
}
