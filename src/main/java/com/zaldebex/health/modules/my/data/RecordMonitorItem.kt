/*
 * Flattens a monitoring record into a Parcel and rebuilds it, using a 0/1 presence flag before
 * each nullable number and before the nested MonitorRecord. writeToParcel and createFromParcel
 * must consume fields in the same sequence, so any reordered or added field needs matching changes
 * on both sides.
 */
package com.zaldebex.health.modules.my.data

import android.os.Parcel
import android.os.Parcelable
import com.zaldebex.health.modules.fetalHeart.data.MonitorRecord

/**
 *Describe:历史胎监监测记录列表
 */
class RecordMonitorItem(var doctorAdvice: String?, var endTime: Long?, var hospitalName: String?, var id: String?, var startTime: Long?, var status: Int?, var testTime: Long?,var alyName:String?,var alyPath:String?,var dataRecord:MonitorRecord?) : Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(doctorAdvice)
        // A null endTime costs one int (0), while endTime 5000 writes 1 then the long 5000.
        // startTime, status and testTime follow the same pattern.
        if (endTime == null) writeInt(0) else {
            writeInt(1)
            writeLong(endTime!!)
        }
        writeString(hospitalName)
        writeString(id)
        if (startTime == null) writeInt(0) else {
            writeInt(1)
            writeLong(startTime!!)
        }
        if (status == null) writeInt(0) else {
            writeInt(1)
            writeInt(status!!)
        }
        if (testTime == null) writeInt(0) else {
            writeInt(1)
            writeLong(testTime!!)
        }
        writeString(alyName)
        writeString(alyPath)
        if (dataRecord == null) writeInt(0) else {
            writeInt(1)
            // The nested record writes straight into this parcel rather than as a separate
            // Parcelable, so its own field layout sits inline at this point.
            dataRecord?.apply { writeToParcel(this@with,flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordMonitorItem> = object : Parcelable.Creator<RecordMonitorItem> {
            override fun newArray(size: Int): Array<RecordMonitorItem?> =arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): RecordMonitorItem = source.run {
                RecordMonitorItem(
                    readString(), if (readInt() == 0) null else readLong(), readString(), readString(), if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readInt(), if (readInt() == 0) null else readLong(),
                    readString(), readString(),
                    if (readInt() == 0) null else MonitorRecord.CREATOR.createFromParcel(this)
                )
            }

        }
    }

}
