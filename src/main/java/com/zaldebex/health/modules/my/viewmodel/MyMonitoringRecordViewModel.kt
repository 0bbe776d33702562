/*
 * Shows paged monitor and jaundice records from the server and uploads locally stored fetal
 * recordings. For monitor pages it can merge local database records into each server page by start
 * time. Several pieces of state are shared across calls. monitorDBRecord holds the local rows,
 * insertDBCount and skipDBCount form a cursor that carries over from page to page, and audioUrl
 * passes the uploaded audio URL on to the record upload. Pages must come in order starting at page
 * 1, which resets the cursor. An upload runs in this order: getOssToken, then upLoadImgToAli, then
 * uploadRecordData.
 */
package com.zaldebex.health.modules.my.viewmodel

import android.media.MediaPlayer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.User
import com.zaldebex.health.data.net.DataRepository
import com.zaldebex.health.manager.alioss.OssServiceInstance
import com.zaldebex.health.manager.cache.MemoryCacheManager
import com.zaldebex.health.manager.db.AppDatabase
import com.zaldebex.health.manager.db.FetalRecord
import com.zaldebex.health.modules.fetalHeart.data.FetalDataRepository
import com.zaldebex.health.modules.fetalHeart.data.MonitorRecord
import com.zaldebex.health.modules.my.data.MyDataRepository
import com.zaldebex.health.modules.my.data.PackPageResponse
import com.zaldebex.health.modules.my.data.RecordJaundiceItem
import com.zaldebex.health.modules.my.data.RecordMonitorItem
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.bean.PageResponse
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch
import debug.DebugConfig
import java.io.File
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.DateUtils

class MyMonitoringRecordViewModel : BaseViewModel() {

    // 监护仪记录列表
    val monitorPageListLiveData = MutableLiveData<PageResponse<RecordMonitorItem>>()
    /**
     * Carries monitor pages after local records have been merged in. Only
     * getMonitorPageListForAppWithDB fills it, while monitorPageListLiveData gets server pages
     * unchanged.
     */
    val monitorPageListLiveDataPack = MutableLiveData<PackPageResponse>()
    // 黄疸仪记录列表
    val jaundicePageListLiveData = MutableLiveData<PageResponse<RecordJaundiceItem>>()

    /**
     * Fetches from the server only. A null startPage is passed on unchanged, and PAGE_SIZE fixes
     * each page at 10 items.
     */
    fun getMonitorPageListForApp(startPage: Int? = null, monitorType:Int = 1) {
        launch {
            val response = MyDataRepository.getMonitorRecord(startPage, PAGE_SIZE,monitorType)
            handleRequestDefault(
                response,
                successBlock = {
                    monitorPageListLiveData.value = it.data
                }
            )
        }
    }

    /**
     * Local records for the current user. The merge takes them from the last index down and
     * expects start times to fall as the index falls, so their order decides where each record
     * lands.
     */
    var monitorDBRecord: MutableList<FetalRecord> = mutableListOf()

    fun getMonitorRecordFromDB() {
        // Works as a cache: once any row is loaded, later calls return at once, so rows saved
        // afterwards are not picked up by this list.
        if (!monitorDBRecord.isEmpty()) return
        val user = App.appViewModel.userEvent.value as User?
        val userMobile = user?.mobile
        // Rows are selected by the signed-in user's mobile number, which is read from the app-wide
        // user event.
        monitorDBRecord.addAll(AppDatabase.instance.fetalRecordDao().loadAllByMobiles(userMobile.orEmpty()))

        if (!monitorDBRecord.isEmpty()) {
            for (i in 0 until monitorDBRecord.size) {
                val record = monitorDBRecord[i]
                val audioPath = record.alyPath
                if (audioPath.isNullOrEmpty()) continue
                // A record whose audio cannot be read keeps its stored test time, and the loop
                // goes on to the next record.
                val audioTime = try { getAudioLong(audioPath) } catch (e: Exception) { continue }
                // testTime becomes the audio length in milliseconds; for example, a 20-minute file
                // gives 1200000.
                record.dataRecord?.testTime = audioTime.toInt()
            }
        }
    }

    /**
     * Returns MediaPlayer's duration in milliseconds. Exceptions from prepare reach the caller, so
     * each caller decides whether to skip the record or fail.
     */
    fun getAudioLong(audioPath:String): Long {
        // 根据音频的路径获取音频的长度
        val mediaPlayer = MediaPlayer()
        try {
            val file = File(audioPath)
            // If the file is missing, no data source is set, so prepare throws to the caller.
            if (file.exists()) {
                mediaPlayer.setDataSource(file.toString())
            }
            // MediaPlayer is released in finally, on success and on exception alike.
            mediaPlayer.prepare()
            val duration = mediaPlayer.duration.toLong()
            val durationStr = "audio time long " + DateUtils.formatValue(duration)
            if (DebugConfig.debug) {
                Log.d("Log", durationStr)
            }
            return duration
        } finally {
            mediaPlayer.release()
        }
    }

    /**
     *  删除与该记录开始时间相同的本地数据库记录
     */
    fun deleteDB(item: RecordMonitorItem) {
        val startTime = item.startTime
        startTime?.let {
            // The Long start time is turned into text by DateUtils so it can match the row looked
            // up by start time. With no start time or no matching row, nothing is deleted.
            val date = DateUtils.formatDateTime(it)

            val dbRecord = AppDatabase.instance.fetalRecordDao().getUserByStartTime(date)
            dbRecord?.let { record ->
                AppDatabase.instance.fetalRecordDao().delete(record)
            }
        }
    }
    var insertDBCount = 0
    // Local records passed over (no start time or another monitor type): the scan moves past
    // them, but they take no row, so RecordFragment's loaded count subtracts placed rows only.
    var skipDBCount = 0
    /**
     * Builds a list item from a local row so it can sit among the server items. startTime is the
     * epoch milliseconds parsed by the caller, and the constant arguments fill fields that the row
     * does not store.
     */
    fun getItemFromDBItem(dbR: FetalRecord,startTime: Long?):RecordMonitorItem {
        val hospitalName = dbR.hospitalName
        val tetsTime = dbR.dataRecord?.testTime?.toLong()
        val alyName = dbR.alyName
        val alyPath = dbR.alyPath
        val dataRecord = dbR.dataRecord
        return RecordMonitorItem("",0,hospitalName,"",startTime,-1,tetsTime,alyName,alyPath,dataRecord)

    }
    /**
     * Merges local records into each server page, newest first. Example: the server page has start
     * times 100 and 80, and local rows at indices 0 and 1 have times 90 and 95. For item 100, the
     * scan stops at 95 because it is older, and item 100 is added. For item 80, the scan takes 95
     * and then 90 before adding 80. The result is 100, 95, 90, 80, with insertDBCount at 2.
     */
    fun getMonitorPageListForAppWithDB(startPage: Int? = null, monitorType:Int = 1) {
        launch {
            withContext(Dispatchers.IO) {
                // The database read runs off the main thread and finishes before the request is
                // sent, so the merge below sees the full list.
                getMonitorRecordFromDB()
            }

            // 接口返回的数据需要与本地数据库的记录拼装在一起
            val response = MyDataRepository.getMonitorRecord(startPage, PAGE_SIZE,monitorType)
            handleRequestDefault(
                response,
                successBlock = {
                    it.data?.let {
                        // Page 1 restarts the cursor, so a refresh scans the local list from its
                        // end again. Later pages must arrive in order because the cursor carries
                        // over between them.
                        if(it.pageNum == 1) {
                            insertDBCount = 0
                            skipDBCount = 0
                        }
                        val list:MutableList<RecordMonitorItem> = mutableListOf()
                        val packPageResponse = PackPageResponse(it.pageNum,list , it.pages, it.pageSize, it.totalCount)

                        // The next unscanned index is size - 1 - insertDBCount - skipDBCount. When
                        // no unscanned local row remains, the server list is passed through
                        // untouched.
                        if (monitorDBRecord.isEmpty() || (monitorDBRecord.size - insertDBCount - skipDBCount <= 0)) {
                            list.addAll(it.list)
                            packPageResponse.list = list
                            monitorPageListLiveDataPack.value = packPageResponse
                        } else {
                            // With an empty server page, every remaining local record of this
                            // monitor type is added from newest to oldest.
                            if (it.list.isNullOrEmpty()) {
                                withContext(Dispatchers.IO) {
                                    for(k in monitorDBRecord.size - 1 - insertDBCount - skipDBCount downTo 0) {
                                        val dbR = monitorDBRecord[k]
                                        val startTimeStr = dbR.startTime
                                        val equipmenType = dbR.dataRecord?.fetalSound?.toInt() ?: 0
                                        // fetalSound plus one must equal monitorType. A missing
                                        // fetalSound counts as 0, so such a row matches only
                                        // monitorType 1.
                                        if (startTimeStr.isNullOrEmpty() || (equipmenType + 1) != monitorType) { skipDBCount ++; continue }
                                        // Local start times are text in the default locale and
                                        // time zone. They are parsed into epoch milliseconds so
                                        // they can be compared with the server's Long start times.
                                        val date: Date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(startTimeStr,ParsePosition(0))
                                        val time = date.time
                                        list.add(getItemFromDBItem(dbR,time))
                                        insertDBCount ++
                                    }
                                }
                                packPageResponse.list = list
                                monitorPageListLiveDataPack.value = packPageResponse
                            } else {
                                withContext(Dispatchers.IO) {
                                    for(j in 0 until it.list.size) {
                                        val item = it.list[j]
                                        val startTimeStr = item.startTime
                                        startTimeStr?.let { startTime ->
                                            for(k in monitorDBRecord.size - 1 - insertDBCount - skipDBCount downTo 0) {
                                                val dbR = monitorDBRecord[k]
                                                val startTimeS = dbR.startTime
                                                if (startTimeS.isNullOrEmpty()) { skipDBCount ++; continue }
                                                val equipmenType = dbR.dataRecord?.fetalSound?.toInt() ?: 0
                                                if ((equipmenType + 1) != monitorType) { skipDBCount ++; continue }
                                                val date: Date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dbR.startTime!!,ParsePosition(0))
                                                val time = date.time
                                                 // A local row older than this server item belongs
                                                 // after it, so the scan stops here and that row is
                                                 // tried again for the next item.
                                                 if (time < startTime) break
                                                list.add(getItemFromDBItem(dbR,time))
                                                // Counts local records already placed, so later
                                                // pages skip them. It is reset only when page
                                                // 1 arrives.
                                                insertDBCount ++
                                            }
                                        }
                                        list.add(item)
                                    }
                                }

                                packPageResponse.list = list
                                monitorPageListLiveDataPack.value = packPageResponse
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Set when an OSS upload succeeds and read by uploadRecordData, so the upload must finish
     * first for the record to carry the audio URL. Otherwise it keeps its last value.
     */
    var audioUrl: String? = null
    fun upLoadImgToAli(callbackSucc: () -> Unit = {},
                       callbackFail: () -> Unit = {},
                       objName: String,
                       path: String,) {

        OssServiceInstance.getInstance().uploadFile(objName, path, {
            if (DebugConfig.debug) {
                Log.d("Log", "上传阿里云成功")
            }
            audioUrl = it
            callbackSucc.invoke()
        }, {
            if (DebugConfig.debug) {
                Log.d("Log", "上传阿里云失败")
            }
            callbackFail.invoke()
        })
    }

    /**
     * Rebuilds a MonitorRecord from a local item, aligns its sample lists to the audio length and
     * posts it. Nothing happens when the item has no audio path.
     */
    fun uploadRecordData(item: RecordMonitorItem, success: () -> Unit) {

        val startTime = item.startTime
        val deviceNo = item.dataRecord?.equipmentNo
        val hospitalId = item.dataRecord?.hospitalId
        val monitorData = item.dataRecord?.monitorData
        // 调整数据对齐
        val audioPath = item.alyPath
        if (audioPath.isNullOrEmpty()) return
        // The casts do not copy, so the trimming and padding below change the lists inside
        // item.dataRecord itself.
        var contractions = monitorData?.contractionsList as MutableList<Int>?
        var fetalHeart = monitorData?.fetalHeartFirstList as MutableList<Int>?
        var fetalMoveAuto = monitorData?.fetalMoveAutoList as MutableList<String>?
        var fetalMove = monitorData?.fetalMoveList as MutableList<String>?

        val auto = if(fetalMoveAuto != null && fetalMoveAuto.size > 0)  1 else 0

        launch {
            val dbRecord = MonitorRecord()
            withContext(Dispatchers.IO) {
                val audioLong = getAudioLong(audioPath)
                dbRecord?.let { record ->
                    record.endTime =(startTime!! + audioLong).toString()
                    record.startTime =startTime.toString()
                    record.equipmentNo = deviceNo
                    record.hospitalId = hospitalId
                    record.testTime = audioLong.toInt()
                    record.inHospital = item.dataRecord?.inHospital

                    // There is one sample per half second. A 60000 ms file gives count 120, so 130
                    // contraction values are cut down to 120.
                    val count = audioLong / 500
                    // contractions 长度超过音频时长对应的个数时，截掉多余的数据
                    if (contractions != null &&(contractions.size > count)) {
                        while (contractions.size > count) {
                            contractions.removeAt(contractions.size -1)
                            // Fetal heart values are removed in step with contractions, so both
                            // lists keep the same length.
                            fetalHeart!!.removeAt(fetalHeart.size -1)
                        }
                        if (auto == 1 && fetalMoveAuto != null) {
                            // 胎动个数
                            val moveSize = fetalMoveAuto.size
                            if (moveSize > 0) {
                                // Marks are dropped from the end while their half-second index
                                // exceeds count. With count 120, "1:05" gives 130 and is removed,
                                // while "0:58" gives 116 and stops the loop.
                                while(fetalMoveAuto.size > 0) {
                                    val move = fetalMoveAuto[fetalMoveAuto.size - 1]
                                    val time = formatTime(move)
                                    if (time > count) {
                                        fetalMoveAuto.removeAt(fetalMoveAuto.size - 1)
                                    } else {
                                        break
                                    }
                                }
                            }
                        }
                        // Manual fetal moves get the same tail trim. These trims run only when
                        // contractions was longer than count.
                        fetalMove?.let { itf ->
                            val moveSize = itf.size
                           if (moveSize > 0) {
                                while(itf.size > 0) {
                                    val move = itf[itf.size - 1]
                                    val time = formatTime(move)
                                    if (time > count) {
                                        itf.removeAt(itf.size - 1)

                                    } else {
                                        break
                                    }
                                }
                            }
                        }

                    } else if (contractions != null && contractions.size < count) {
                        // 长度不足时，用最后一个数据补齐
                        while (contractions.size < count) {
                            // Padding repeats the last value; for example, 118 values with count
                            // 120 get two copies of the final one. Fetal heart grows in step, and
                            // fetal moves are not padded.
                            contractions.add(contractions.size,contractions[contractions.size-1])
                            fetalHeart!!.add(fetalHeart.size,fetalHeart[fetalHeart.size-1])
                        }
                    }

                    // auto is 1 only when the automatic fetal move list had entries before
                    // trimming. audioUrl comes from the last successful upLoadImgToAli.
                    val autoData = MonitorRecord.MonitorData(audioUrl,contractions,null,null,fetalHeart,null,fetalMove,fetalMoveAuto,auto,item.dataRecord?.monitorData?.userMessage)
                    record.monitorData = autoData
                }


            }
            // This request runs only after the IO block returns. success fires only through
            // handleRequestDefault's success branch.
            val response = FetalDataRepository.uploadRecordData(dbRecord)
            handleRequestDefault(response,
                successBlock = {
                    success.invoke()
                })
        }

    }

    // 将 "分:秒" 格式的时间换算为以 0.5 秒为单位的个数，0:00 记为 1
    fun formatTime(s: String):Int {

        // Apostrophes are removed first, so "1':30" reads the same as "1:30".
        val s1 = s.replace("'","")
        val index = s1.indexOf(":")
        val s2 = s1.substring(index + 1)
        val s3 = s1.substring(0,index)
        val s4 = s2.toInt()
        val s5 = s3.toInt()
        if (s4 == 0 && s5 == 0) {
            return 1
        }
        // s5 is minutes and s4 is seconds, and each second counts twice: "1:30" gives 1*120 + 30*2
        // = 180.
        return (s5 * 60 * 2 + s4 * 2)
    }


    /**
     * Jaundice pages go straight from the server to jaundicePageListLiveData, with no local merge.
     */
    fun getJaundicePageListForApp(startPage: Int? = null) {
        launch {
            val response = MyDataRepository.getJaundiceRecord(startPage, PAGE_SIZE)
            handleRequestDefault(
                response,
                successBlock = {
                    jaundicePageListLiveData.value = it.data
                }
            )
        }
    }

    /**
     * Stores the bucket and host prefix on the shared OSS instance and caches the token data per
     * user under its cache key, all before calling success. Uploads started from success therefore
     * see the new settings.
     */
    fun getOssToken(success: () -> Unit) {
        launch {
            val response = DataRepository.getOssTokenV2()
            handleRequestDefault(
                response,
                successBlock = {
                    OssServiceInstance.getInstance().setAliInfo(it.data?.bucketName, it.data?.hostPrefix)
                    MemoryCacheManager.ins.putCacheFollowUser(OssServiceInstance.getInstance().getCacheKey()!!, it.data)
                    success.invoke()
                })
        }
    }

    override fun start() {

    }

    companion object {
        const val PAGE_SIZE = 10
    }

}
