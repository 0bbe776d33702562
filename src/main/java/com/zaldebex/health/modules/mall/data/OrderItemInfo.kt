/*
 * Carries one order's details across Android Parcels. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two must always change together. Strings are written directly. Each of the
 * three nullable Ints gets a presence marker ahead of its value.
 */
package com.zaldebex.health.modules.mall.data

import android.os.Parcel
import android.os.Parcelable

class OrderItemInfo(
    var createTime: String?,
    var endTime: String?,
    var goodsId: String?,
    var goodsName: String?,
    var hospitalId: String?,
    var hospitalName: String?,
    var iconUrl: String?,
    var id: String?,
    var leaseDays: Int?,
    var orderNo: String?,
    var status: Int?,
    var statusDic: String?,
    var totalPrice: String?,
    var appId: Int?
): Parcelable{
    companion object CREATOR : Parcelable.Creator<OrderItemInfo> {
        override fun createFromParcel(parcel: Parcel): OrderItemInfo {
            return OrderItemInfo(parcel)
        }

        override fun newArray(size: Int): Array<OrderItemInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Arguments are read by position, and each readString or marker read takes the next slot, so
     * their order must match writeToParcel exactly. For example, a null leaseDays was written as a
     * lone 0, which reads back here as null without taking a second int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if(it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it == 0) null else parcel.readInt() })

    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are preceded by a marker: 0 for null, 1 when a value follows
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(endTime)
        parcel.writeString(goodsId)
        parcel.writeString(goodsName)
        parcel.writeString(hospitalId)
        parcel.writeString(hospitalName)
        parcel.writeString(iconUrl)
        parcel.writeString(id)
        // For leaseDays = 30 this writes 1 then 30; for null it writes only 0.
        leaseDays?.let { parcel.writeInt(1); parcel.writeInt(leaseDays!!) } ?: kotlin.run { parcel.writeInt(0) }
        parcel.writeString(orderNo)
        status?.let { parcel.writeInt(1); parcel.writeInt(status!!) } ?: kotlin.run { parcel.writeInt(0) }
        parcel.writeString(statusDic)
        parcel.writeString(totalPrice)
        appId?.let { parcel.writeInt(1); parcel.writeInt(appId!!) } ?: kotlin.run { parcel.writeInt(0) }
    }

}
