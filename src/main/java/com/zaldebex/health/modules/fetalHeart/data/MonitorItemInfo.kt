/*
 * Flattens one monitoring item's seven nullable fields into an Android Parcel and rebuilds them
 * through the nested Creator, which is exposed as the static CREATOR field. writeToParcel and
 * createFromParcel must visit the fields in the same sequence, so adding, removing or reordering a
 * property means changing both together.
 */
package com.zaldebex.health.modules.fetalHeart.data

import android.os.Parcel
import android.os.Parcelable

class MonitorItemInfo(
    var doctorAdvice: String?,
    var endTime: Long?,
    var hospitalName: String?,
    var id: String?,
    var startTime: Long?,
    var status: Int?,
    var testTime: Long?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeString(doctorAdvice)
            // Nullable numbers get an int presence flag first: null writes only 0, while 5000
            // writes 1 and then the long 5000, so the reader can tell null apart from zero.
            if (endTime == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeLong(endTime!!)
            }
            it.writeString(hospitalName)
            it.writeString(id)
            if (startTime == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeLong(startTime!!)
            }
            if (status == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(status!!)
            }
            if (testTime == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeLong(testTime!!)
            }
        }
    }

    class Creator : Parcelable.Creator<MonitorItemInfo> {
        override fun createFromParcel(parcel: Parcel): MonitorItemInfo {
            return MonitorItemInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<MonitorItemInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonitorItemInfo> = Creator()
    }
}
