/*
 * Packs real-time monitoring parameters into an Android Parcel and restores them with the nested
 * Creator. These are a begin time, a duration, a contraction list and two heart-rate int lists,
 * two movement string lists, ids and isFirst. It uses the same scheme as MonitorData: presence
 * flags for nullable numbers, flag-size-elements for int lists, and writeStringList for string
 * lists. The reader must follow the writer's order field by field.
 */
package com.zaldebex.health.modules.fetalHeart.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Only some parameters have defaults, so the lists and isFirst must always be given when
 * constructing directly.
 */
class RealTimeParams(
    var beginTime: Long? = null,
    var duration: String? = "",
    var contractionsList: List<Int>?,
    var contractionsReset: String? = "",
    var fetalHeartFirstList: List<Int>?,
    var fetalHeartSecondList: List<Int>?,
    var fetalMoveAutoList: List<String>?,
    var fetalMoveList: List<String>?,
    var hospitalId: String? = "",
    var isFirst: Int?,
    var userId: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            // beginTime is a Long, so its flag is followed by writeLong, and the Creator's first
            // argument pairs the flag with readLong.
            if (beginTime == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeLong(beginTime!!)
            }
            it.writeString(duration)
            if (contractionsList == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(contractionsList!!.size)
                for (curNode in contractionsList!!) {
                    it.writeInt(curNode)
                }
            }
            it.writeString(contractionsReset)
            if (fetalHeartFirstList == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(fetalHeartFirstList!!.size)
                for (curNode in fetalHeartFirstList!!) {
                    it.writeInt(curNode)
                }
            }
            if (fetalHeartSecondList == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(fetalHeartSecondList!!.size)
                for (curNode in fetalHeartSecondList!!) {
                    it.writeInt(curNode)
                }
            }
            // The auto movement list is written before the plain one, which matches the
            // constructor's parameter order that the Creator fills by position; swapping either
            // side would exchange the two lists.
            it.writeStringList(fetalMoveAutoList)
            it.writeStringList(fetalMoveList)
            it.writeString(hospitalId)
            if (isFirst == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(isFirst!!)
            }
            it.writeString(userId)
        }
    }

    class Creator : Parcelable.Creator<RealTimeParams> {
        override fun createFromParcel(parcel: Parcel): RealTimeParams {
            return RealTimeParams(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else arrayListOf<Int>().apply {
                    // The range bound is read once; when the stored size is 0 the loop does not
                    // run and an empty list is returned, not null, because flag 1 was written.
                    for (i in 0 until parcel.readInt()) {
                        add(parcel.readInt())
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else arrayListOf<Int>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(parcel.readInt())
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<Int>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(parcel.readInt())
                    }
                },
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RealTimeParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RealTimeParams> = Creator()
    }
}
