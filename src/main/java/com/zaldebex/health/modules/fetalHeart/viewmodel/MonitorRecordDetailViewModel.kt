/*
 * Loads one monitoring record by id, turns its contraction, fetal heart and movement lists into
 * chart samples with a movement count, then downloads the record's audio to a local file. The
 * record must be stored in monitorRecordDetailLiveData before packageData runs, because
 * packageData reads it back from there. The audio download starts only after the samples are
 * built. The caller's success or failed callback is invoked once the audio is saved or the
 * download fails.
 */
package com.zaldebex.health.modules.fetalHeart.viewmodel

import android.os.SystemClock
import android.util.Log

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.zaldebex.health.modules.fetalHeart.data.FetalDataRepository
import com.zaldebex.health.modules.fetalHeart.data.MonitorRecordDetail
import com.zaldebex.health.modules.fetalHeart.view.FetalSampleTrace
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch
import com.zaldebex.lib_base.http.RetrofitManager

import cache.AppPaths

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Random
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import debug.DebugConfig

class MonitorRecordDetailViewModel : BaseViewModel() {
    val monitorRecordDetailLiveData = MutableLiveData<MonitorRecordDetail>()
    /**
     * Rebuilt by packageData with one sample per contraction value, at two samples per second of
     * recording, matching the index rule of formatTime.
     */
    var datas: MutableList<FetalSampleTrace.Sample>? = mutableListOf()
    val fetalValue = ObservableField(0)
    /**
     * fetalValue is passed as a dependency, so a change to the count also notifies bindings of
     * this text; a count of 0 reads "- -" and a count of 3 reads "3次".
     */
    val fetalValueText = object : ObservableField<String>(fetalValue) {
        override fun get(): String {
            return if (fetalValue.get() == 0) {
                "- -"
            } else {
                "${fetalValue.get().toString()}次"
            }
        }
    }
    /**
     * saveToLocalFile sets this to the target file before the bytes are written, so it holds a
     * path even when the write fails.
     */
    var localAudioPath: String? = null

    override fun start() {
    }


    //把数据打包成ecg波形数据
    private fun packageData() {
        // fetalValue is reset here, so running this again on the same instance starts the count
        // from zero.
        datas?.clear()
        fetalValue.set(0)
        val contractionsList = monitorRecordDetailLiveData.value?.monitorData?.contractionsList
        // Samples are built only when both the contraction list and the first fetal heart list are
        // non-empty; otherwise datas stays empty and the count stays zero.
        if (!contractionsList.isNullOrEmpty()) {
            val fetalHeartFirstList =
                monitorRecordDetailLiveData.value?.monitorData?.fetalHeartFirstList
            if (!fetalHeartFirstList.isNullOrEmpty()){
                for (i in contractionsList.indices) {
                    val ecgBean = FetalSampleTrace.Sample()
                    ecgBean.minValue = contractionsList[i]
                    // The heart list may be shorter than the contraction list; samples past its
                    // end keep the default heart rate.
                    if (i < fetalHeartFirstList.size) {
                        ecgBean.heartRate = fetalHeartFirstList[i]
                    }
                    datas?.add(ecgBean)
                }
                val isAutoFetalMove = monitorRecordDetailLiveData.value?.monitorData?.isMoveAuto
                val fetalMoveList = monitorRecordDetailLiveData.value?.monitorData?.fetalMoveList
                val fetalMoveAutoList =
                    monitorRecordDetailLiveData.value?.monitorData?.fetalMoveAutoList

                // Automatic movements are marked in flags only when isMoveAuto is 1, while manual
                // movements below are always marked in count; both add to fetalValue.
                if (isAutoFetalMove == 1) {

                    if (!fetalMoveAutoList.isNullOrEmpty()) {
                        for (i in fetalMoveAutoList.indices) {
                            val time = formatTime(fetalMoveAutoList[i])
                            // Each time must map inside the sample list: "1:30'" gives 180, so
                            // sample 179 is flagged, and a time beyond the last sample throws
                            // IndexOutOfBoundsException.
                            datas!![time - 1].flags = 1
                            fetalValue.set(fetalValue.get()!! + 1)
                        }
                    }
                }
                if (!fetalMoveList.isNullOrEmpty()) {
                    for (i in fetalMoveList.indices) {
                        val time = formatTime(fetalMoveList[i])
                        datas!![time - 1].count = 1
                        fetalValue.set(fetalValue.get()!! + 1)
                    }
                }
            }
        }
    }

    /**
     * 把"分:秒'"格式的时间换算成数据下标，每秒两个点
     */
    fun formatTime(str: String): Int {
        // Everything before the first colon is read as minutes and everything after it as seconds;
        // a non-numeric part throws NumberFormatException.
        val result = str.replace("'", "")
        val index = result.indexOf(":")
        val seconds = result.subSequence(index + 1, result.length).toString()
        val minutes = result.subSequence(0, index).toString()
        val seconds1 = seconds.toInt()
        val minutes1 = minutes.toInt()
        // A zero time returns 1 rather than 0, so the caller's index minus one lands on sample 0;
        // "0:01" gives 2 and "2:05'" gives 5*2 + 2*120 = 250.
        return if (seconds1 == 0 && minutes1 == 0) {
            1
        } else {
            val i = minutes1 * 60 * 2
            seconds1 * 2 + i
        }
    }

    fun downLoadAudioByOkhttp(
        url: String?,
        success: () -> Unit,
        failed: () -> Unit
    ) {
        // A null or empty url fails synchronously on the calling thread; every other outcome is
        // reported from OkHttp's callback thread.
        if (url.isNullOrEmpty()) {
            failed()
        } else {
            val request: Request = Request.Builder()
                .url(url)//请求的url
                .build()
            RetrofitManager.okHttpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    failed()
                }

                override fun onResponse(call: Call, response: Response) {
                    if (DebugConfig.debug) {
                        Log.d("Log", "downloadSuccess thread =  ${Thread.currentThread().name}")
                    }
                    // An unsuccessful status closes the response before reporting failure, because
                    // its body is never read.
                    if (!response.isSuccessful) {
                        response.close()
                        failed()
                        return
                    }
                    // An IOException from reading the body or opening the file becomes a failed
                    // call.
                    try { saveToLocalFile(response, success, failed) } catch (e: IOException) { e.printStackTrace(); failed() }
                }
            })
        }
    }

    fun getRecordByIdForApp(
        id: String?,
        success: () -> Unit,
        failed: () -> Unit
    ) {
        launch(this) {
            FetalDataRepository.getRecordByIdForApp(id).apply {
                handleRequestDefault(this@MonitorRecordDetailViewModel, this) {
                    // The record is stored first, because packageData reads it back from this
                    // LiveData.
                    monitorRecordDetailLiveData.value = it.data
                    // Sample building runs on the Default dispatcher and finishes before the audio
                    // download starts.
                    withContext(Dispatchers.Default) {
                        if (DebugConfig.debug) {
                            Log.d("Log", "packageData thread =  ${Thread.currentThread().name}")
                        }
                        packageData()
                    }
                    val audioUrl = monitorRecordDetailLiveData.value?.monitorData?.audioUrl

                    if (DebugConfig.debug) {
                        Log.d("Log", "downLoadAudioByOkhttp thread =  ${Thread.currentThread().name}")
                    }
                    downLoadAudioByOkhttp(audioUrl, success, failed)
                }
            }
        }
    }

    /**
     * 保存数据到本地文件
     */
    fun saveToLocalFile(
        response: Response,
        success: () -> Unit,
        failed: () -> Unit
    ) {
        // The whole body is read into memory before anything is written.
        val bytes: ByteArray? = response.body!!.bytes()
        val uuid = (UUID.randomUUID()
            .toString() + SystemClock.currentThreadTimeMillis()).replace("-", "")
        // The offset is 0 to 4 into a dash-free UUID of at least 32 characters, so the 8-character
        // slice always fits.
        val index: Int = Random(SystemClock.currentThreadTimeMillis()).nextInt(5)
        val fileName = uuid.substring(index, index + 8)
        val dir = File(AppPaths.mediaDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir.absolutePath, "$fileName.mp3")
        localAudioPath = file.absolutePath
        // The stream is opened outside the try, so a failure to create the file propagates to the
        // download callback, which calls failed.
        val fos = FileOutputStream(file)
        try {
            fos.write(bytes)
            success()
        } catch (e: IOException) {
            e.printStackTrace()
            failed()
        } finally {
            try {
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
                failed()
            }
        }
    }
}
