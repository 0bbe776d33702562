/*
 * Holds one fetal-movement record (user id, start and end timestamps, counters and the list of
 * movement times) as it arrives from the server, and derives display strings from the timestamps.
 * The `year`, `minuteStart` and `minuteEnd` getters parse the timestamp strings on first access
 * and keep the result in the public `time*` fields. Later reads return that stored value. The
 * class is `Parcelable` so it can be passed between Android components. `writeToParcel` and the
 * `Parcel` constructor must read and write the same fields in the same order.
 */
package com.zaldebex.health.modules.hospital.data

import android.os.Parcel
import android.os.Parcelable
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

/**
 *   @desc : 胎动数据 item
 */

class FetalMoveItem(

    /** 用户id */
    var userId: String?,

    /** 开始时间 */
    var startTime: String?,

    /** 结束时间 */
    var endTime: String?,

    /** 统计总时间 */
    var totalTime: Int?,

    /** 总计蠕动次数 */
    var clickCount: Int?,

    /** 总计有效次数 */
    var effectiveCount: Int?,

    /** 胎动时间 */
    var fetalMoveTime: ArrayList<String>?

) : Parcelable {

    /**
     * These cache fields are filled only by the getters below and are never written to the parcel,
     * so an unparceled copy rebuilds them. Once set, they are not refreshed if `startTime` or
     * `endTime` changes later.
     */
    var timeYear: String? = null
    var timeMinuteStart: String? = null
    var timeMinuteEnd: String? = null

    /**
     * Reads `startTime` in the "yyyy-MM-dd HH:mm:ss" pattern and formats only its date part. If
     * the string doesn't match, `parse` returns null and the `!!` throws.
     */
    val year: String?
        get() {
            if (startTime != null && timeYear == null) {
                timeYear = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).run {
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                        parse(startTime!!, ParsePosition(0))!!
                    )
                }
            }
            return timeYear
        }

    /**
     * Same parse as `year`, but keeps hours and minutes. For example, a start time ending in
     * "08:30:15" yields "08:30".
     */
    val minuteStart: String?
        get() {
            if (startTime != null && timeMinuteStart == null) {
                timeMinuteStart = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).run {
                    SimpleDateFormat(
                        "HH:mm", Locale.getDefault()
                    ).format(parse(startTime!!, ParsePosition(0))!!)
                }
            }
            return timeMinuteStart
        }

    /**
     * Uses `endTime` instead of `startTime`. It is null whenever `endTime` is null.
     */
    val minuteEnd: String?
        get() {
            if (endTime != null && timeMinuteEnd == null) {
                timeMinuteEnd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).run {
                    SimpleDateFormat("HH:mm", Locale.getDefault()).format(
                        parse(endTime!!, ParsePosition(0))!!
                    )
                }
            }
            return timeMinuteEnd
        }

    // Each nullable Int is stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList()
    ) {
    }

    /**
     * Each nullable `Int` is written as a flag (0 for null, 1 for present), followed by the value
     * only when present. This matches the constructor's `readInt` pairs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        if (totalTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalTime!!)
        }
        if (clickCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(clickCount!!)
        }
        if (effectiveCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(effectiveCount!!)
        }
        parcel.writeStringList(fetalMoveTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks up this object by the name `CREATOR` to rebuild instances.
     * `newArray` returns null-filled arrays for the framework to populate.
     */
    companion object CREATOR : Parcelable.Creator<FetalMoveItem> {
        override fun createFromParcel(parcel: Parcel): FetalMoveItem {
            return FetalMoveItem(parcel)
        }

        override fun newArray(size: Int): Array<FetalMoveItem?> {
            return arrayOfNulls(size)
        }
    }
}
