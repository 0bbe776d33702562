/*
 * Holds the fields of an order-creation request and flattens them to an Android Parcel. The Parcel
 * constructor must read in exactly the order writeToParcel writes: goods id, hospital id, the
 * price marker and value, then remark.
 */
package com.zaldebex.health.modules.mall.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 创建订单
 */
class CreateOrder(
    var goodsId: String?,
    var hospitalId: String?,
    var totalPrice: Double?,
    var remark: String?
) : Parcelable {
    /**
     * The price is read as a marker int first. A marker of 0 yields null and skips readDouble, so
     * reading never consumes a double that was not written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsId)
        parcel.writeString(hospitalId)
        // 可空字段先写入标记：0 表示 null，1 表示后面跟着值
        val totalPrice = this.totalPrice
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPrice)
        }
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateOrder> {
        override fun createFromParcel(parcel: Parcel): CreateOrder {
            return CreateOrder(parcel)
        }

        override fun newArray(size: Int): Array<CreateOrder?> {
            return arrayOfNulls(size)
        }
    }
}
