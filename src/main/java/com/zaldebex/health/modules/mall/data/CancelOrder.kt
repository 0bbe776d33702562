/*
 * Carries the order id for a cancel request and lets it travel through an Android Parcel as a
 * single nullable string.
 */
package com.zaldebex.health.modules.mall.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 取消订单
 */
class CancelOrder(
    var orderId: String?
):Parcelable {
    /**
     * Reads back the one string that writeToParcel writes, so a null order id round-trips as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelOrder> {
        override fun createFromParcel(parcel: Parcel): CancelOrder {
            return CancelOrder(parcel)
        }

        override fun newArray(size: Int): Array<CancelOrder?> {
            return arrayOfNulls(size)
        }
    }
}
