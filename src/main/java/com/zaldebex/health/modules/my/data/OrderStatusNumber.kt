/*
 * Carries four integer counts across Android Parcel boundaries. writeToParcel emits them in
 * constructor order, and CREATOR rebuilds an instance by reading them back in that same order.
 */
package com.zaldebex.health.modules.my.data

import android.os.Parcel
import android.os.Parcelable

/**
 *Describe:用户订单各个状态的数量
 */
class OrderStatusNumber(var Enabled: Int, var WaitPay: Int, var WaitEnable: Int, var Refunded: Int) :Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(Enabled)
        writeInt(WaitPay)
        writeInt(WaitEnable)
        writeInt(Refunded)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStatusNumber> = object : Parcelable.Creator<OrderStatusNumber> {
            override fun newArray(size: Int): Array<OrderStatusNumber?> {
                return arrayOfNulls(size)
            }

            // Reads must follow the write order exactly, because Parcel fields are unnamed.
            // Swapping two readInt calls would silently swap two counts.
            override fun createFromParcel(source: Parcel): OrderStatusNumber {
                return source.run {
                    OrderStatusNumber(readInt(),readInt(),readInt(),readInt())
                }
            }
        }
    }
}
