/*
 * Loads a jaundice record and turns it into point lists for a line chart with an hourly view and a
 * daily view, and also loads the details of one baby. getRecordByIdForApp fetches the record for
 * the current chartType and stores it in the hour or day LiveData. getChartData then reads that
 * stored record and clears and refills the matching 40, 75 and 95 reference curves, the reading
 * series and the x-axis labels on Dispatchers.IO, calling success once they are filled. The two
 * calls must run in that order with the same chartType, or getChartData reports noData.
 * babyGetById works on its own and publishes its result through currentBaby.
 */
package com.zaldebex.health.modules.jaundice.viewmodel

import androidx.lifecycle.MutableLiveData

import com.github.mikephil.charting.data.Entry
import com.zaldebex.health.modules.jaundice.data.JaundiceDataRepository
import com.zaldebex.health.modules.jaundice.data.JaundiceRecordDetail
import com.zaldebex.health.modules.my.data.BabyItem
import com.zaldebex.health.modules.my.data.MyDataRepository
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JaundiceRecordDetailViewModel : BaseViewModel() {

    //小时图表数据
    val jaundiceHourRecordDetailLiveData = MutableLiveData<JaundiceRecordDetail>()
    /**
     * Hour-view series that getChartData replaces in place. When the source hours are consecutive,
     * after its success callback each reference list holds one point per hour from 0 to 168.
     */
    var hourList40: MutableList<Entry> = mutableListOf<Entry>()
    var hourList75: MutableList<Entry> = mutableListOf<Entry>()
    var hourList95: MutableList<Entry> = mutableListOf<Entry>()
    var hourValueList: MutableList<Entry> = mutableListOf<Entry>()
    var hourXLabels: MutableList<String> = mutableListOf<String>()

    //每天图表数据
    val jaundiceDayRecordDetailLiveData = MutableLiveData<JaundiceRecordDetail>()
    /**
     * Day-view series filled like the hour lists, except that the reference curves may run past
     * 168 to reach the hour of the last reading.
     */
    var dayList40: MutableList<Entry> = mutableListOf<Entry>()
    var dayList75: MutableList<Entry> = mutableListOf<Entry>()
    var dayList95: MutableList<Entry> = mutableListOf<Entry>()
    var dayValueList: MutableList<Entry> = mutableListOf<Entry>()
    var dayXLabels: MutableList<String> = mutableListOf<String>()

    val currentBaby = MutableLiveData<BabyItem>()	// 当前婴幼儿

    /**
     * 图表类型，1:小时图，2:每天图
     */
    var chartType = 1

    override fun start() {
    }

    /**
     * Copies the response data field by field into a new BabyItem and posts it to currentBaby. If
     * the response or its data is null, every copied field is null.
     */
    fun babyGetById(babyId: String?, success: () -> Unit) {
        launch({
            val result = MyDataRepository.babyGetById(babyId)
            handleRequestDefault(result
            ) {
                currentBaby.value = BabyItem(
                    it?.data?.age,
                    it?.data?.babyDisease,
                    it?.data?.babyName,
                    it?.data?.babySex,
                    it?.data?.birthTime,
                    it?.data?.createTime,
                    null,
                    it?.data?.deliveryMode,
                    it?.data?.id,
                    it?.data?.imgUrl,
                    it?.data?.premature,
                    it?.data?.riskRemark,
                    it?.data?.weight,
                )
            }
        })
    }

    /**
     * 显示图表数据
     * @param success () -> Unit
     * @param noData () -> Unit 无数据回调
     * @return Unit
     */
    fun getChartData(success: () -> Unit, noData: () -> Unit) {
        // Each view needs its record to have been stored by getRecordByIdForApp first. Without it,
        // noData runs and no list is touched.
        if (chartType == 1 && jaundiceHourRecordDetailLiveData.value == null) {
            noData()
            return
        }
        if (chartType == 2 && jaundiceDayRecordDetailLiveData.value == null) {
            noData()
            return
        }
        // The point and label lists for the current chartType are cleared before they are rebuilt.
        launch({
            // success is called only after this block returns, so the callback sees fully rebuilt
            // lists.
            withContext(Dispatchers.IO) {
                if (chartType == 1) {
                    listOf(hourList40, hourList75, hourList95, hourValueList).forEach { it.clear() }
                    hourXLabels.clear()
                    //将前后两位补齐到0-168，防止曲线折断
                    for (i in 0 until jaundiceHourRecordDetailLiveData.value!!.diagram40.size) {
                        // Index i reads the same position from diagram40, diagram75 and diagram95.
                        // The 75 and 95 lists must therefore hold at least as many points as
                        // diagram40, and every hour and value must be non-null.
                        hourList40.add(
                            Entry(
                                "min",
                                jaundiceHourRecordDetailLiveData.value!!.diagram40[i].hour!!.toFloat(),
                                jaundiceHourRecordDetailLiveData.value!!.diagram40[i].value!!.toFloat()
                            )
                        )
                        hourList75.add(
                            Entry(
                                "middle",
                                jaundiceHourRecordDetailLiveData.value!!.diagram75[i].hour!!.toFloat(),
                                jaundiceHourRecordDetailLiveData.value!!.diagram75[i].value!!.toFloat()
                            )
                        )
                        hourList95.add(
                            Entry(
                                "max",
                                jaundiceHourRecordDetailLiveData.value!!.diagram95[i].hour!!.toFloat(),
                                jaundiceHourRecordDetailLiveData.value!!.diagram95[i].value!!.toFloat()
                            )
                        )
                    }
                    //判断是否包含0,1,2...168小时,并添加到数据集中
                    val startIdx = hourList40[0].x.toInt()
                    // The first and last x come from diagram40's hours. Both ends are read by
                    // index, so diagram40 must be non-empty at this point.
                    val endIdx = hourList40[hourList40.size - 1].x.toInt()
                    if (startIdx > 0) {
                        for (i in 0 until startIdx) {
                            // Inserting at index i keeps the points ordered by x, and each insert
                            // copies the current first y, so the padding repeats the first real
                            // value. For example, a curve starting at hour 3 with y 5 gains points
                            // at x 0, 1 and 2, all with y 5.
                            hourList40.add(i, Entry("min", i.toFloat(), hourList40[0].y))
                            hourList75.add(i, Entry("middle", i.toFloat(), hourList75[0].y))
                            hourList95.add(i, Entry("max", i.toFloat(), hourList95[0].y))
                        }
                    }
                    if (endIdx < 168) {
                        // Padding starts at an x equal to the current list size, which is the next
                        // hour only when the points cover consecutive hours from 0. For example,
                        // hours 3 to 100 make 101 points after front padding, then x 101 to 168
                        // are appended with the last y, giving 169 points.
                        for (j in hourList40.size..168) {
                            hourList40.add(j, Entry("min", j.toFloat(), hourList40[hourList40.size - 1].y))
                            hourList75.add(j, Entry("middle", j.toFloat(), hourList75[hourList75.size - 1].y))
                            hourList95.add(j, Entry("max", j.toFloat(), hourList95[hourList95.size - 1].y))
                        }
                    }
                    // Each average reading becomes one point on the value series, deduplicated by
                    // hour.
                    for (i in 0 until jaundiceHourRecordDetailLiveData.value!!.avgValue.size) {
                        val newEntry = Entry(
                            "value",
                            jaundiceHourRecordDetailLiveData.value!!.avgValue[i].hour!!.toFloat(),
                            jaundiceHourRecordDetailLiveData.value!!.avgValue[i].value!!.toFloat()
                        )
                        // needAdd stays true only if no existing point shares this x. The scan
                        // runs down to index 0 and overwrites every match, so a later reading at
                        // the same hour replaces the earlier value instead of adding a second
                        // point.
                        var needAdd = true
                        // 寻找同一时间值，覆盖之前的，保持最新
                        for (j in hourValueList.size - 1 downTo - 1 + 1) {
                            // x轴相同即为相同的时间
                            if (hourValueList[j].x == newEntry.x) {
                                hourValueList[j].y = newEntry.y
                                needAdd = false
                            }
                        }
                        // Readings past hour 168 are not added. For example, readings at hour 5 (y
                        // 8), hour 5 (y 10) and hour 200 leave one point at x 5 with y 10.
                        if (needAdd && newEntry.x <= 168) {
                            hourValueList.add(newEntry)
                        }
                    }
                    // X轴刻度值
                    for (i in 0 .. 168) {
                        // This gives 169 labels, "0" through "168", one for each hour of the
                        // padded curves.
                        hourXLabels.add(i.toString())
                    }
                } else if (chartType == 2) {
                    listOf(dayList40, dayList75, dayList95, dayValueList).forEach { it.clear() }
                    dayXLabels.clear()
                    // The day curves use the same fields as the hourly ones. The three diagram
                    // lists must again line up by index and hold no null hour or value.
                    for (i in 0 until jaundiceDayRecordDetailLiveData.value!!.diagram40.size) {
                        dayList40.add(
                            Entry(
                                "min",
                                jaundiceDayRecordDetailLiveData.value!!.diagram40[i].hour!!.toFloat(),
                                jaundiceDayRecordDetailLiveData.value!!.diagram40[i].value!!.toFloat()
                            )
                        )
                        dayList75.add(
                            Entry(
                                "middle",
                                jaundiceDayRecordDetailLiveData.value!!.diagram75[i].hour!!.toFloat(),
                                jaundiceDayRecordDetailLiveData.value!!.diagram75[i].value!!.toFloat()
                            )
                        )
                        dayList95.add(
                            Entry(
                                "max",
                                jaundiceDayRecordDetailLiveData.value!!.diagram95[i].hour!!.toFloat(),
                                jaundiceDayRecordDetailLiveData.value!!.diagram95[i].value!!.toFloat()
                            )
                        )
                    }
                    for (i in 0 until jaundiceDayRecordDetailLiveData.value!!.avgValue.size) {
                        val newEntry = Entry(
                            "value",
                            jaundiceDayRecordDetailLiveData.value!!.avgValue[i].hour!!.toFloat(),
                            jaundiceDayRecordDetailLiveData.value!!.avgValue[i].value!!.toFloat()
                        )
                        var needAdd = true
                        // 寻找同一时间值，覆盖之前的，保持最新
                        for (j in dayValueList.size - 1 downTo - 1 + 1) {
                            // x轴相同即为相同的时间
                            if (dayValueList[j].x == newEntry.x) {
                                dayValueList[j].y = newEntry.y
                                needAdd = false
                            }
                        }
                        // Unlike the hourly view, day readings are kept whatever their hour, so
                        // the curves below may be stretched to reach them.
                        if (needAdd) {
                            dayValueList.add(newEntry)
                        }
                    }
                    // 将曲线补齐到0-168及最后一个测量值的位置
                    val startDay = jaundiceDayRecordDetailLiveData.value!!.diagram40[0].hour?.toInt()
                    // This is read before any padding, while dayList40.size still equals
                    // diagram40.size, so it is the hour of the last diagram40 point.
                    val endDay = jaundiceDayRecordDetailLiveData.value!!.diagram40[dayList40.size - 1].hour?.toInt()
                    // Takes the hour of the last reading in avgValue; null when there are none.
                    val radiateHour = jaundiceDayRecordDetailLiveData.value!!.avgValue.lastOrNull()?.hour?.toInt()
                    // Front padding works as in the hourly view: inserting at index i repeats the
                    // first real y down to x 0.
                    if (startDay != null && startDay > 0) {
                        for (i in 0 until startDay) {
                            dayList40.add(i, Entry("min", i.toFloat(), dayList40[0].y))
                            dayList75.add(i, Entry("middle", i.toFloat(), dayList75[0].y))
                            dayList95.add(i, Entry("max", i.toFloat(), dayList95[0].y))
                        }
                    }
                    // This extends to x 168, starting from an x equal to the current list size, as
                    // in the hourly view.
                    if (endDay != null && endDay < 168) {
                        for (j in dayList40.size..168) {
                            dayList40.add(j, Entry("min", j.toFloat(), dayList40[dayList40.size - 1].y))
                            dayList75.add(j, Entry("middle", j.toFloat(), dayList75[dayList75.size - 1].y))
                            dayList95.add(j, Entry("max", j.toFloat(), dayList95[dayList95.size - 1].y))
                        }
                    }
                    // When the last reading lies beyond the curves, the curves are extended toward
                    // it, stopping one short of radiateHour. For example, with 169 points and a
                    // last reading at hour 200, points at x 169 to 199 are added with the last y,
                    // leaving 200 points. Nothing is added when there are no readings.
                    if (radiateHour != null && radiateHour > dayList40.size) {
                        for (j in dayList40.size until radiateHour) {
                            dayList40.add(j, Entry("min", j.toFloat(), dayList40[dayList40.size - 1].y))
                            dayList75.add(j, Entry("middle", j.toFloat(), dayList75[dayList75.size - 1].y))
                            dayList95.add(j, Entry("max", j.toFloat(), dayList95[dayList95.size - 1].y))
                        }
                    }
                    // X轴刻度值
                    for (i in 0 .. dayList40.size) {
                        // The loop runs up to dayList40.size inclusive, so there is one more label
                        // than there are points. For example, 200 points give labels "0" through
                        // "200".
                        dayXLabels.add(i.toString())
                    }
                }
            }
            // The chart can now read the lists for the active chartType.
            success()
        })

    }

    /**
     * Fetches the record in the form chosen by chartType and stores it in the matching LiveData
     * before calling success. If chartType is neither 1 nor 2, the result is discarded and success
     * never runs.
     */
    fun getRecordByIdForApp(id: String?, success: () -> Unit) {
        launch({
            val result = JaundiceDataRepository.getRecordByIdForApp(id, chartType)
            handleRequestDefault(result
            ) {
                // chartType is read again when the response is handled. If it changes during the
                // request, the data is stored under the new type.
                if (chartType == 1) {
                    jaundiceHourRecordDetailLiveData.value = it?.data
                    success()
                } else if (chartType == 2) {
                    jaundiceDayRecordDetailLiveData.value = it?.data
                    success()
                }
            }
            withContext(Dispatchers.IO) {
            }
        })
    }


}
