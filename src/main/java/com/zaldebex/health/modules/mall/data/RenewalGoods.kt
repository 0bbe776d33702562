/*
 * Carries renewal pricing and lease length through Parcels. CREATOR rebuilds it with the Parcel
 * constructor, which reads the fields in the order writeToParcel writes them. Each nullable number
 * is framed by a presence marker, while the id string is written directly.
 */
package com.zaldebex.health.modules.mall.data

import android.os.Parcel
import android.os.Parcelable

class RenewalGoods(
    var deposit: Double?,
    var id: String?,
    var leaseDays: Int?,
    var servicePrice: Double?,
    var totalPrice: Double?
): Parcelable{
    companion object CREATOR : Parcelable.Creator<RenewalGoods> {
        override fun createFromParcel(parcel: Parcel): RenewalGoods {
            return RenewalGoods(parcel)
        }

        override fun newArray(size: Int): Array<RenewalGoods?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every read mirrors a write: a null deposit was written as a lone 0 and comes back null,
     * while a deposit of 99.5 was written as 1 then 99.5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if(it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readInt().let { if(it == 0) null else parcel.readInt() },
        parcel.readInt().let { if(it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if(it == 0) null else parcel.readDouble() })

    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are preceded by a marker: 0 for null, 1 when a value follows
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The doubles use writeDouble and the lease length uses writeInt, matching readDouble and
        // readInt on the way back.
        deposit?.let { parcel.writeInt(1); parcel.writeDouble(deposit!!) } ?: kotlin.run { parcel.writeInt(0) }
        parcel.writeString(id)
        leaseDays?.let { parcel.writeInt(1); parcel.writeInt(leaseDays!!) } ?: kotlin.run { parcel.writeInt(0) }
        servicePrice?.let { value -> parcel.writeInt(1); parcel.writeDouble(value) } ?: kotlin.run { parcel.writeInt(0) }
        totalPrice?.let { value -> parcel.writeInt(1); parcel.writeDouble(value) } ?: kotlin.run { parcel.writeInt(0) }
    }
}
