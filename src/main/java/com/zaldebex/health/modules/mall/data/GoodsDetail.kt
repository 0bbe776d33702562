/*
 * Describes one mall goods item's details (prices, lease length, images, status) and makes it
 * parcelable. writeToParcel and the Parcel constructor walk the thirteen properties in declaration
 * order. Strings are written directly, while every nullable number or Boolean gets a presence
 * marker so that null can be told apart from zero. The two methods must stay in step, since a
 * Parcel carries no field names and one mismatch shifts every later read.
 */
package com.zaldebex.health.modules.mall.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品详情
 */
class GoodsDetail(
    var deposit:Double?,
    var description:String?,
    var iconUrl:String?,
    var id:String?,
    var imgUrl:String?,
    var isRenewal:Boolean?,
    var leaseDays:Int?,
    var name:String?,
    var servicePrice:Double?,
    var serviceType:Int?,
    var status:Int?,
    var topImgUrl:String?,
    var totalPrice:Double?
):Parcelable {
    /**
     * isRenewal decodes from two ints: the marker, then 1 for true or 0 for false. For example,
     * true is stored as 1,1, false as 1,0 and null as a lone 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 可空字段先写入标记：0 表示 null，1 表示后面跟着值
        val deposit = this.deposit
        if (deposit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(deposit)
        }
        parcel.writeString(description)
        parcel.writeString(iconUrl)
        parcel.writeString(id)
        parcel.writeString(imgUrl)
        // The Boolean is stored as an int here and turned back into a Boolean on read by comparing
        // it with 0.
        val isRenewal = this.isRenewal
        if (isRenewal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRenewal) 1 else 0)
        }
        val leaseDays = this.leaseDays
        if (leaseDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(leaseDays)
        }
        parcel.writeString(name)
        val servicePrice = this.servicePrice
        if (servicePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(servicePrice)
        }
        val serviceType = this.serviceType
        if (serviceType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceType)
        }
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(topImgUrl)
        val totalPrice = this.totalPrice
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPrice)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the class exposes the static field Android uses to rebuild instances and
     * arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GoodsDetail> {
        override fun createFromParcel(parcel: Parcel): GoodsDetail {
            return GoodsDetail(parcel)
        }

        override fun newArray(size: Int): Array<GoodsDetail?> {
            return arrayOfNulls(size)
        }
    }
}
