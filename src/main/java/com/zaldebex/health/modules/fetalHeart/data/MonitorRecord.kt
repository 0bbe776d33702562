/*
 * Moves a monitoring record, including a nested MonitorData block of sample lists and audio and
 * user details, across Android Parcels. The outer writeToParcel writes its strings, then flagged
 * ints. It embeds MonitorData inline by calling that object's writeToParcel directly, so the outer
 * Creator reads that block back with MonitorData.CREATOR at the same position. Writer and reader
 * are paired by order, so changing one side without the other shifts every later read.
 */
package com.zaldebex.health.modules.fetalHeart.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults apply only to direct construction; the Creator passes every argument, so a
 * parcelled copy keeps the nulls that were written rather than empty strings.
 */
class MonitorRecord(
    var endTime: String? = "",
    var equipmentNo: String? = "",
    var hospitalId: String? = "",
    var startTime: String? = "",
    var testTime: Int? = null,
    var monitorData: MonitorData? = null,
    var inHospital: Int? = null,
    var fetalSound: Int? = null
) : Parcelable {
    class MonitorData(
        var audioUrl: String?,
        var contractionsList: List<Int>?,
        var contractionsReset: String?,
        var fetalAwaking: String?,
        var fetalHeartFirstList: List<Int>?,
        var fetalHeartSecondList: List<Int>?,
        var fetalMoveList: List<String>?,
        var fetalMoveAutoList: List<String>?,
        var isMoveAuto: Int?,
        var userMessage: String?
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.let {
                it.writeString(audioUrl)
                // Int lists are written as a presence flag, then the size, then each element, so a
                // list [120, 135] becomes 1, 2, 120, 135 and a null list becomes a single 0.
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
                it.writeString(fetalAwaking)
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
                // writeStringList handles a null list itself, so no separate flag is written here;
                // createStringArrayList returns null for it on the reading side.
                it.writeStringList(fetalMoveList)
                it.writeStringList(fetalMoveAutoList)
                if (isMoveAuto == null) {
                    it.writeInt(0)
                } else {
                    it.writeInt(1)
                    it.writeInt(isMoveAuto!!)
                }
                it.writeString(userMessage)
            }
        }

        class Creator : Parcelable.Creator<MonitorData> {
            override fun createFromParcel(parcel: Parcel): MonitorData {
                return MonitorData(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else arrayListOf<Int>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    },
                    parcel.readString(),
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
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MonitorData?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MonitorData> = Creator()
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeString(endTime)
            it.writeString(equipmentNo)
            it.writeString(hospitalId)
            it.writeString(startTime)
            if (testTime == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(testTime!!)
            }
            // The flag tells the reader whether a MonitorData block follows; writing the block
            // inline instead of using writeParcelable puts no class name into the parcel.
            if (monitorData == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                monitorData!!.writeToParcel(it, flags)
            }
            if (inHospital == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(inHospital!!)
            }
            if (fetalSound == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(fetalSound!!)
            }
        }
    }

    class Creator : Parcelable.Creator<MonitorRecord> {
        override fun createFromParcel(parcel: Parcel): MonitorRecord {
            return MonitorRecord(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else MonitorData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Only allocates an empty typed array for the framework to fill.
         */
        override fun newArray(size: Int): Array<MonitorRecord?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonitorRecord> = Creator()
    }
}
