/*
 * Parcels a record made of seven nullable strings followed by an optional integer status.
 * writeToParcel and CREATOR must walk the fields in exactly the same sequence.
 */
package com.zaldebex.health.modules.my.data

import android.os.Parcel
import android.os.Parcelable

/**
 *Describe:黄疸监测记录列表
 */
class RecordJaundiceItem(var accountName: String?,var babyAge: String?, var babyId: String?, var babyName: String?, var doctorAdvice: String?, var id: String?, var monitorTime: String?, var status: Int?):Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(accountName)
        writeString(babyAge)
        writeString(babyId)
        writeString(babyName)
        writeString(doctorAdvice)
        writeString(id)
        writeString(monitorTime)
        // A presence flag comes before status because writeInt cannot carry null. A null status
        // writes just 0, while status 3 writes 1 then 3.
        if (status == null) writeInt(0) else {
            writeInt(1)
            writeInt(status!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordJaundiceItem> = object : Parcelable.Creator<RecordJaundiceItem>{
            override fun newArray(size: Int): Array<RecordJaundiceItem?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): RecordJaundiceItem = source.run {
                // Kotlin evaluates arguments left to right, so the seven readString calls and the
                // flag check run in write order. The second readInt runs only when the flag is
                // nonzero.
                RecordJaundiceItem(readString(),readString(),readString(),readString(),readString(),readString(),readString(),if (readInt() == 0)null else readInt())
            }
        }
    }
}
