/*
 * Carries an app update record between Android components as a Parcelable. writeToParcel flattens
 * the six fields in declaration order, and the secondary constructor reads them back in that same
 * order. CREATOR lets the framework rebuild single instances and arrays.
 */
package com.zaldebex.health.modules.my.data

import android.os.Parcel
import android.os.Parcelable

class AppVersion(
        var apkUrl: String?,//apk地址:
        var forceStatus: Int,//强更标志:0:不强更 1：强更
        var id: String?,//ID:
        var osType: Int,//操作系统类型:1:安卓2:ios
        var updateDesc: String?,//更新说明:
        var version: String?,//版本号:
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * The write order must match the reads in the Parcel constructor exactly; swapping two lines
     * silently shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apkUrl)
        parcel.writeInt(forceStatus)
        parcel.writeString(id)
        parcel.writeInt(osType)
        parcel.writeString(updateDesc)
        parcel.writeString(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppVersion> {
        override fun createFromParcel(parcel: Parcel): AppVersion {
            return AppVersion(parcel)
        }

        override fun newArray(size: Int): Array<AppVersion?> {
            return arrayOfNulls(size)
        }
    }
}
