/*
 * Holds a jaundice record and its chart points, and lets both be passed through an Android Parcel.
 * The outer record writes its nullable age as a flag followed by the value, each of its six lists
 * as a count followed by the entries, and its strings directly. The nested value class writes each
 * entry with the same flag-then-value scheme for its nullable hour and value. Each Parcel
 * constructor reads fields in exactly the order the matching writeToParcel writes them, so adding
 * or reordering a field means changing both sides together.
 */
package com.zaldebex.health.modules.jaundice.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 黄疸记录详情
 *
 * @property age  出生xx天
 * @property diagram40 绘制图标40分值
 * @property diagram75 绘制图标75分值
 * @property diagram95 绘制图标95分值
 */
class JaundiceRecordDetail(
        var age: Int?,
        var avgValue: List<JaundiceValueVo>,
        var babyId: String?,
        var babyName: String?,
        var birthTime: String?,
        var chestValue: List<JaundiceValueVo>,
        var diagram40: List<JaundiceValueVo>,
        var diagram75: List<JaundiceValueVo>,
        var diagram95: List<JaundiceValueVo>,
        var faceValue: List<JaundiceValueVo>,
        var foreheadValue: List<JaundiceValueVo>,
        var hospitalId: String?,
        var id: String?,
        var monitorTime: String?) : Parcelable {
    // Each list is read as a size followed by that many entries
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            List(parcel.readInt()) { JaundiceValueVo.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            List(parcel.readInt()) { JaundiceValueVo.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { JaundiceValueVo.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { JaundiceValueVo.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { JaundiceValueVo.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { JaundiceValueVo.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { JaundiceValueVo.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * The write order is age, avgValue, babyId, babyName, birthTime, chestValue, diagram40,
     * diagram75, diagram95, faceValue, foreheadValue, hospitalId, id, monitorTime, which is the
     * order the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied into a local first so the null check smart-casts it to Int; a
        // mutable property cannot be smart-cast directly.
        val _age = age
        // A flag of 0 means null and 1 means an int follows. For example, age 3 writes 1 then 3,
        // while a null age writes only 0, and the reader reads the second int only when the flag
        // is not 0.
        if (_age == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_age)
        }
        // The count goes first because the reader's List(size) calls createFromParcel that many
        // times. An empty list writes just 0 and reads back as an empty list.
        parcel.writeInt(avgValue.size)
        for (vo in avgValue) {
            // Entries are written inline with no per-entry null marker, which matches the non-null
            // element type of the list.
            vo.writeToParcel(parcel, flags)
        }
        parcel.writeString(babyId)
        parcel.writeString(babyName)
        parcel.writeString(birthTime)
        parcel.writeInt(chestValue.size)
        for (vo in chestValue) {
            vo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(diagram40.size)
        for (vo in diagram40) {
            vo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(diagram75.size)
        for (vo in diagram75) {
            vo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(diagram95.size)
        for (vo in diagram95) {
            vo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(faceValue.size)
        for (vo in faceValue) {
            vo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(foreheadValue.size)
        for (vo in foreheadValue) {
            vo.writeToParcel(parcel, flags)
        }
        parcel.writeString(hospitalId)
        parcel.writeString(id)
        parcel.writeString(monitorTime)
    }

    /**
     * Returns 0 because neither class puts file descriptors into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JaundiceRecordDetail> {
        override fun createFromParcel(parcel: Parcel): JaundiceRecordDetail {
            return JaundiceRecordDetail(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<JaundiceRecordDetail?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * @property value 数据值
     * @property time 图表数据时间
     */
    class JaundiceValueVo(
            var hour: Long?,

            var time: String?,

            var value: Double?
    ) : Parcelable {
        /**
         * Reads a flag int before hour and another before value, with time in between, matching
         * the write order below.
         */
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()) {
        }

        /**
         * For example, hour null, a time string and value 12.5 write int 0, the string, int 1,
         * then the double 12.5. On reading, the 0 flag means readLong is skipped and hour becomes
         * null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val _hour = hour
            if (_hour == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(_hour)
            }
            parcel.writeString(time)
            val _value = value
            if (_value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(_value)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<JaundiceValueVo> {
            override fun createFromParcel(parcel: Parcel): JaundiceValueVo {
                return JaundiceValueVo(parcel)
            }

            override fun newArray(size: Int): Array<JaundiceValueVo?> {
                return arrayOfNulls(size)
            }
        }

    }
}
