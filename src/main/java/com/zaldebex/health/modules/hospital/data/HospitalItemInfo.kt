/*
 * Carries one hospital list item across Android Parcel boundaries. writeToParcel flattens the
 * fields in a fixed order, and the nested Creator, exposed as CREATOR, reads them back in exactly
 * that order to rebuild the object. Each nullable numeric field is preceded by an int flag, 0 for
 * null and 1 for present, because Parcel's primitive writers take no null. Strings are written
 * directly, since writeString accepts null.
 */
package com.zaldebex.health.modules.hospital.data

import android.os.Parcel
import android.os.Parcelable

class HospitalItemInfo(
    var address: String?,
    var area: String?,
    var city: String?,
    var description: String?,
    var distance: Double?,
    var hospitalLevel: Int?,
    var hospitalName: String?,
    var hospitalType: Int?,
    var id: String?,
    var imgUrl: String?,
    var latitude: Double?,
    var longitude: Double?,
    var phone: String?,
    var province: String?,
    var status: Int?
) : Parcelable {
    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents() = 0

    /**
     * Field order here must match createFromParcel line for line. Adding, removing or reordering a
     * field on one side only would shift every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        out.writeString(area)
        out.writeString(city)
        out.writeString(description)
        // Flag, then value: a distance of 3.2 writes 1 and then 3.2, while null writes only 0 and
        // the reader skips the double.
        if (distance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(distance!!)
        }
        if (hospitalLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hospitalLevel!!)
        }
        out.writeString(hospitalName)
        if (hospitalType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hospitalType!!)
        }
        out.writeString(id)
        out.writeString(imgUrl)
        if (latitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(latitude!!)
        }
        if (longitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(longitude!!)
        }
        out.writeString(phone)
        out.writeString(province)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status!!)
        }
    }

    class Creator : Parcelable.Creator<HospitalItemInfo> {
        override fun createFromParcel(parcel: Parcel): HospitalItemInfo {
            val address: String? = parcel.readString()
            val area: String? = parcel.readString()
            val city: String? = parcel.readString()
            val description: String? = parcel.readString()
            // A flag of 0 yields null without consuming a double. Any other flag reads the value
            // that follows it.
            val distance = if (parcel.readInt() == 0) null else parcel.readDouble()
            val hospitalLevel = if (parcel.readInt() == 0) null else parcel.readInt()
            val hospitalName: String? = parcel.readString()
            val hospitalType = if (parcel.readInt() == 0) null else parcel.readInt()
            val id: String? = parcel.readString()
            val imgUrl: String? = parcel.readString()
            val latitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val longitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val phone: String? = parcel.readString()
            val province: String? = parcel.readString()
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            return HospitalItemInfo(
                address,
                area,
                city,
                description,
                distance,
                hospitalLevel,
                hospitalName,
                hospitalType,
                id,
                imgUrl,
                latitude,
                longitude,
                phone,
                province,
                status
            )
        }

        override fun newArray(size: Int): Array<HospitalItemInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HospitalItemInfo> = Creator()
    }
}
