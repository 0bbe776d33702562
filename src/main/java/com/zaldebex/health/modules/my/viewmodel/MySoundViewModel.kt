/*
 * Loads one monitoring record and turns its fetal heart samples into chart segments. The fetched
 * record is stored in the LiveData first, then packageData reads it on the IO dispatcher, and the
 * caller's callback runs only after packaging ends. packageData sorts samples into runs of plotted
 * values and runs of zero-valued gaps, copies each finished run into heartRateList, and adds one
 * time label per sample to xLabels.
 */
package com.zaldebex.health.modules.my.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.data.Entry
import com.zaldebex.health.modules.fetalHeart.data.FetalDataRepository
import com.zaldebex.health.modules.fetalHeart.data.MonitorRecordDetail
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import debug.DebugConfig
import kotlin.math.abs

class MySoundViewModel : BaseViewModel() {

    val monitorRecordDetailLiveData = MutableLiveData<MonitorRecordDetail>()

    /**
     * Current run of accepted samples; it is copied into heartRateList and cleared whenever a gap
     * starts.
     */
    var heartRate = mutableListOf<Entry>()
    /**
     * Current run of zero-valued gap entries, flushed the same way when accepted samples resume.
     */
    var heartRateUnused = mutableListOf<Entry>()
    var heartRateList = mutableListOf<MutableList<Entry>>()
     /**
      * Previous sample, or -1 before the first one. It is set for every sample, including
      * out-of-range ones.
      */
     var lastValue = -1
     var xLabels = mutableListOf<String>()


    internal fun  packageData(){
        // Nothing is built unless both the contractions list and the fetal heart list are
        // non-empty.
        if (monitorRecordDetailLiveData.value?.monitorData
                ?.contractionsList.isNullOrEmpty()
        ) {
        return
        }
        if (monitorRecordDetailLiveData.value?.monitorData
                ?.fetalHeartFirstList.isNullOrEmpty()
        ) {
            return
        }
        // These lists are not cleared here, so each call appends to what they already hold.
        val dataList = heartRateList
        val fetalHeartList = monitorRecordDetailLiveData.value?.monitorData?.fetalHeartFirstList!!
        fetalHeartList.forEachIndexed { index, fetal ->
            if (fetal in 60..220) {
                // Example: samples 140, 145, 170, 172. 140 and 145 form a run; 170 jumps by 25, so
                // that run is flushed and a gap entry is added at x=2; 172 is within 2, so the gap
                // is flushed and a new run starts at x=3.
                if (lastValue == -1 || abs(lastValue - fetal) <= 10) {
                    if (heartRateUnused.isNotEmpty()) {
                        val wrapHR = mutableListOf<Entry>()
                        wrapHR.addAll(heartRateUnused)
                        dataList.add(wrapHR)
                        heartRateUnused.clear()
                    }
                    heartRate.add(Entry(index.toFloat(), fetal.toFloat(), "heartRate"))
                } else {
                    if (heartRate.isNotEmpty()) {
                        val wrapHR = mutableListOf<Entry>()
                        wrapHR.addAll(heartRate)
                        dataList.add(wrapHR)
                        heartRate.clear()
                    }
                    heartRateUnused.add(Entry(index.toFloat(), 0f, "heartRate"))
                }
            } else {
                if (heartRate.isNotEmpty()) {
                    val wrapHR = mutableListOf<Entry>()
                    wrapHR.addAll(heartRate)
                    dataList.add(wrapHR)
                    heartRate.clear()
                }
                heartRateUnused.add(Entry(index.toFloat(), 0f, "heartRate"))
            }
            lastValue = fetal
            xLabels.add(formatTime(index))
        }
        // A trailing gap point at x = size + 1 is added, and both open runs are flushed.
        heartRateUnused.add(Entry((fetalHeartList.size + 1).toFloat(), 0f, "heartRate"))
        xLabels.add(formatTime(fetalHeartList.size + 1))
        if (heartRate.isNotEmpty()) {
            val wrapHR = mutableListOf<Entry>()
            wrapHR.addAll(heartRate)
            dataList.add(wrapHR)
            heartRate.clear()
        }
        if (heartRateUnused.isNotEmpty()) {
            val wrapHR = mutableListOf<Entry>()
            wrapHR.addAll(heartRateUnused)
            dataList.add(wrapHR)
            heartRateUnused.clear()
        }

    }

    /**
     * Treats each index as half a second. The first part is value/120 and the second is
     * (value%120)/2, both zero-padded. Example: 250 gives 2 and 5, so the result is "02:05".
     */
    fun formatTime(value: Int): String {
            val sb = StringBuilder()
            if (value == 0) {
                return "00:00"
            } else {
                val seconds = value / 120
                if (seconds < 10) {
                    sb.append("0" + seconds + ":")
                } else {
                    sb.append("""$seconds:""")
                }
                val zero = value % 120
                if (zero == 0) {
                    sb.append("00")
                } else {
                    val second = zero / 2
                    if (second < 10) {
                        sb.append("0$second")
                    } else {
                        sb.append("""$second""")
                    }
                }
            }
            return sb.toString()
        }

    fun getRecordByIdForApp(
        id: String?,
        success: () -> Unit,
        failed: () -> Unit
    ) {
        launch({
            handleRequestDefault(FetalDataRepository.getRecordByIdForApp(id.orEmpty())) { response ->
                monitorRecordDetailLiveData.value = response.data
                // The LiveData value is set before this block because packageData reads it from
                // there. success runs only after packaging completes.
                withContext(Dispatchers.IO) {
                    val msg = "packageData thread =  " + Thread.currentThread().name
                    if (DebugConfig.debug) {
                        Log.d("Log", msg)
                    }
                    packageData()
                }
                success.invoke()
            }
        })
    }

    override fun start() {
    }
}
