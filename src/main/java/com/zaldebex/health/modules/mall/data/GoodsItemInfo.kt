/*
 * Represents one entry in the paged goods list and makes it parcelable. Its thirteen properties
 * and their Parcel layout match GoodsDetail exactly, but the two classes share no code, so each
 * must be edited on its own. Nullable numbers and the Boolean are preceded by a marker int, while
 * strings go straight through writeString and readString.
 */
package com.zaldebex.health.modules.mall.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 列表信息
 */
class GoodsItemInfo(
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
): Parcelable {
    /**
     * Reads thirteen values in declaration order. For example, status = null writes just 0, so the
     * next read is topImgUrl's string, while status = 2 writes 1 and then 2.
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

    /**
     * Every write here has a matching read at the same position in the Parcel constructor, so
     * inserting a field into only one of the two misaligns every field after it.
     */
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
        val isRenewal = this.isRenewal
        if (isRenewal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After the presence marker, true is written as 1 and false as 0; the Parcel
            // constructor decodes this by comparing the value with 0.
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

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the class exposes the static field Android uses to rebuild instances.
     * newArray returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<GoodsItemInfo> {
        override fun createFromParcel(parcel: Parcel): GoodsItemInfo {
            return GoodsItemInfo(parcel)
        }

        override fun newArray(size: Int): Array<GoodsItemInfo?> {
            return arrayOfNulls(size)
        }
    }
}
