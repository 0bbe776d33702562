/*
 * Holds one banner entry returned by the home API and lets it be passed through an Android Parcel.
 * writeToParcel and Creator.createFromParcel must handle the seven fields in the same order, and
 * each nullable Int carries a 0/1 presence flag ahead of its value.
 */
package com.zaldebex.health.modules.home.data

import android.os.Parcel
import android.os.Parcelable

class AppBannerVo (
    var content: String?,
    var id: String?,
    var imgUrl: String?,
    var name: String?,
    var sortNumber: Int?,
    var status: Int?,
    var title: String?,
) : Parcelable {
    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(this.content)
        out.writeString(this.id)
        out.writeString(this.imgUrl)
        out.writeString(this.name)
        // A null Int writes only the flag 0. A set Int writes 1 and then the value, so a
        // sortNumber of 5 becomes 1, 5.
        if (this.sortNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.sortNumber!!)
        }
        if (this.status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.status!!)
        }
        out.writeString(this.title)
    }

    class Creator : Parcelable.Creator<AppBannerVo> {
        override fun createFromParcel(parcel: Parcel): AppBannerVo = AppBannerVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()),
                if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<AppBannerVo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppBannerVo> = Creator()
    }
}
