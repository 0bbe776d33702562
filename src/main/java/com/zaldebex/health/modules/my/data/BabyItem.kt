/*
 * Holds one baby entry, the element type returned by the baby list endpoint, as a Parcelable.
 * writeToParcel emits the thirteen fields in declaration order: strings directly, and each
 * nullable number as a flag followed by its value. The Parcel constructor consumes them in exactly
 * that order, and CREATOR rebuilds single items and arrays.
 */
package com.zaldebex.health.modules.my.data

import android.os.Parcel
import android.os.Parcelable

class BabyItem(
        var age: String?,//年龄
        var babyDisease: String?,//宝宝病史
        var babyName: String?,//宝宝姓名:
        var babySex: Int?,//宝宝性别:0:女 1：男
        var birthTime: String?,//出生时间:
        var createTime: String?,//创建时间:
        var current: Int?,//:是否为当前宝宝
        var deliveryMode: Int?,//分娩方式
        var id: String?,//数据主键
        var imgUrl: String?,//宝宝头像
        var premature: Int?,//是否早产:0:未提供1.是 2.否
        var riskRemark: String?,//潜在风险
        var weight: Float?//宝宝体重:单位:g
):Parcelable {
    // Nullable numbers are stored as a presence flag (0 = null, 1 = value follows) and then the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(age)
        parcel.writeString(babyDisease)
        parcel.writeString(babyName)
        // The property is copied to a local so the smart cast to Int holds, because the compiler
        // won't smart-cast a var property between the null check and the write.
        val babySex = this.babySex
        // For example, babySex 1 writes 1 and then 1, while null writes only 0, and the reader
        // then skips the value read.
        if (babySex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(babySex)
        }
        parcel.writeString(birthTime)
        parcel.writeString(createTime)
        // The same flag-then-value scheme applies to current, deliveryMode and premature; dropping
        // a flag would misalign every later field.
        val current = this.current
        if (current == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(current)
        }
        val deliveryMode = this.deliveryMode
        if (deliveryMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryMode)
        }
        parcel.writeString(id)
        parcel.writeString(imgUrl)
        val premature = this.premature
        if (premature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(premature)
        }
        parcel.writeString(riskRemark)
        // Weight is the only nullable Float. Its flag is still an Int, followed by writeFloat,
        // which matches readFloat on the read side.
        val weight = this.weight
        if (weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(weight)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BabyItem> {
        override fun createFromParcel(parcel: Parcel): BabyItem {
            return BabyItem(parcel)
        }

        override fun newArray(size: Int): Array<BabyItem?> {
            return arrayOfNulls(size)
        }
    }
}
