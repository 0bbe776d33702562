/*
 * Carries the client details sent with the version update log request, and makes them parcelable.
 * The two nullable Ints are written first, each preceded by a 0/1 presence flag, and then the four
 * strings. createFromParcel reads them back in exactly that order.
 */
package com.zaldebex.health.modules.home.data

import android.os.Parcel
import android.os.Parcelable

class AppVersionUpdateLogParams(
    var appType: Int?,
    var iosType: Int?,
    var mobile: String?,
    var nickName: String?,
    var realName: String?,
    var version: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // A null appType writes just 0. A value such as 2 writes 1, 2, so the reader knows whether
        // a second Int follows.
        if (this.appType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.appType!!)
        }
        if (this.iosType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.iosType!!)
        }
        out.writeString(this.mobile)
        out.writeString(this.nickName)
        out.writeString(this.realName)
        out.writeString(this.version)
    }

    class Creator : Parcelable.Creator<AppVersionUpdateLogParams> {
        override fun createFromParcel(parcel: Parcel): AppVersionUpdateLogParams = AppVersionUpdateLogParams(
                if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()),
                if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<AppVersionUpdateLogParams?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * The static CREATOR field is the hook Android uses to rebuild this type from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppVersionUpdateLogParams> = Creator()
    }
}
