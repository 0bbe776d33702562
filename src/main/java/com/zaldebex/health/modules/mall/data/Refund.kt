/*
 * Holds an order id and an order number as a Parcelable. writeToParcel writes orderId then
 * orderNo, and the Parcel constructor reads them back in that order, so swapping either side swaps
 * the two values.
 */
package com.zaldebex.health.modules.mall.data

import android.os.Parcel
import android.os.Parcelable

class Refund(
    var orderId: String?,
    var orderNo: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Refund> {
        override fun createFromParcel(parcel: Parcel): Refund {
            return Refund(parcel)
        }

        override fun newArray(size: Int): Array<Refund?> {
            return arrayOfNulls(size)
        }
    }}
