/*
 * Models the result of a qualification check for ordering and makes it parcelable. Ten strings
 * travel as they are, while the two nullable Ints, firstOrder and inHospital, each get a presence
 * marker followed by the value. The Parcel constructor mirrors writeToParcel field by field, so
 * adding, removing or reordering a property needs the same change in both places, or every later
 * field is misread.
 */
package com.zaldebex.health.modules.mall.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 获取可用订单
 */
class EnableOrder(
    var agentId: String?,
    var agentRoute: String?,
    var appId: String?,
    var equipmentNo: String?,
    var firstOrder: Int?,
    var hospitalId: String?,
    var hospitalName: String?,
    var id: String?,
    var inHospital: Int?,
    var orderNo: String?,
    var parentOrderId: String?,
    var source: String?
) : Parcelable {
    /**
     * Arguments follow the primary constructor's property order, which is also the write order.
     * For example, firstOrder = null writes only 0, so the next readString lands on hospitalId.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agentId)
        parcel.writeString(agentRoute)
        parcel.writeString(appId)
        parcel.writeString(equipmentNo)
        // 可空字段先写入标记：0 表示 null，1 表示后面跟着值
        val firstOrder = this.firstOrder
        if (firstOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(firstOrder)
        }
        parcel.writeString(hospitalId)
        parcel.writeString(hospitalName)
        parcel.writeString(id)
        val inHospital = this.inHospital
        if (inHospital == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inHospital)
        }
        parcel.writeString(orderNo)
        parcel.writeString(parentOrderId)
        parcel.writeString(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the class exposes the static field Android looks up when rebuilding
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<EnableOrder> {
        override fun createFromParcel(parcel: Parcel): EnableOrder {
            return EnableOrder(parcel)
        }

        override fun newArray(size: Int): Array<EnableOrder?> {
            return arrayOfNulls(size)
        }
    }
}
