/*
 * Moves a bundle of user data through Android Parcels: lists of GrowthBaby and GrowthFetus
 * entries, one Hospital and one UserInfo, each a nested Parcelable type. The outer writeToParcel
 * writes a presence flag for each of its four parts and hands each present part to that nested
 * type's own writeToParcel. The reading constructor consumes the same sequence and rebuilds each
 * part through that type's CREATOR. Nullable strings go through writeString and readString, which
 * carry null themselves, while nullable Int and Double fields get an explicit 0/1 flag. Each
 * reader must consume values in exactly the order its writer produced them, so both sides of a
 * type must change together.
 */
package com.zaldebex.health.modules.home.data

import android.os.Parcel
import android.os.Parcelable

/**
 * All four parts are nullable and mutable. A null list is written as a single 0, while an empty
 * list is written as 1 then 0, so a round trip keeps null and empty apart.
 */
class UserMainInfo(
    var growthBabyVoList: MutableList<GrowthBaby>?,
    var growthFetusVoList: MutableList<GrowthFetus>?,
    var hospitalVo: Hospital?,
    var userInfoVo: UserInfo?
) : Parcelable{
    // Each nullable part is preceded by a 0/1 presence flag; lists also carry their size.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { GrowthBaby.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { GrowthFetus.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else Hospital.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UserInfo.createFromParcel(parcel)
    ) {
    }

    /**
     * Writes the four parts in constructor-parameter order, and hands the flags argument unchanged
     * to every nested writer.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val growthBabyVoList = this.growthBabyVoList
        if (growthBabyVoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so that MutableList(size) in the reading
            // constructor knows how many GrowthBaby entries to pull. For example, two babies give
            // 1, 2, then the first baby's fields, then the second's.
            parcel.writeInt(growthBabyVoList.size)
            for (baby in growthBabyVoList) {
                baby.writeToParcel(parcel, flags)
            }
        }
        val growthFetusVoList = this.growthFetusVoList
        if (growthFetusVoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Same layout as the baby list: the flag, then the size, then each GrowthFetus in list
            // order.
            parcel.writeInt(growthFetusVoList.size)
            for (fetus in growthFetusVoList) {
                fetus.writeToParcel(parcel, flags)
            }
        }
        val hospitalVo = this.hospitalVo
        if (hospitalVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The hospital is a single object, so it has no size, only the presence flag ahead of
            // its fields.
            hospitalVo.writeToParcel(parcel, flags)
        }
        val userInfoVo = this.userInfoVo
        if (userInfoVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userInfoVo.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, meaning no special contents such as file descriptors; none of the writers in this
     * file write any.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that
     * Android's Parcelable machinery looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UserMainInfo> {
        override fun createFromParcel(parcel: Parcel): UserMainInfo {
            return UserMainInfo(parcel)
        }

        /**
         * Returns an array of nulls of the requested length, as the Parcelable.Creator contract
         * asks.
         */
        override fun newArray(size: Int): Array<UserMainInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Strings are written directly, while gender, months and status use the flag pattern. So a
     * record with gender 2 and months null writes description, 1, 2, height, id, 0, then the
     * status slot and weight.
     */
    class GrowthBaby(
        var description: String?,
        var gender: Int?,
        var height: String?,
        var id: String?,
        var months: Int?,
        var status: Int?,
        var weight: String?
    ): Parcelable {
        /**
         * Kotlin evaluates arguments left to right, so each readInt flag is consumed just before
         * the value it guards. When the flag is 0, the value read is skipped because nothing was
         * written for it.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        /**
         * The field order here must match the constructor's parameter order exactly. Swapping two
         * string writes would shift every later value into the wrong field without any error.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            // The value is copied into a local so the smart cast to non-null Int holds, because a
            // mutable property cannot be smart cast.
            val gender = this.gender
            if (gender == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(gender)
            }
            parcel.writeString(height)
            parcel.writeString(id)
            val months = this.months
            if (months == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(months)
            }
            val status = this.status
            if (status == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(status)
            }
            parcel.writeString(weight)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GrowthBaby> {
            override fun createFromParcel(parcel: Parcel): GrowthBaby {
                return GrowthBaby(parcel)
            }

            override fun newArray(size: Int): Array<GrowthBaby?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Ten strings and three nullable Ints (days, status and weeks) are flattened in declaration
     * order. Only the Ints get presence flags.
     */
    class GrowthFetus(
        var abdominal: String?,
        var babyChange: String?,
        var biparietalDiameter: String?,
        var days: Int?,
        var description: String?,
        var femoral: String?,
        var head: String?,
        var height: String?,
        var id: String?,
        var motherChange: String?,
        var status: Int?,
        var weeks: Int?,
        var weight: String?
    ) : Parcelable{
        /**
         * The flag reads sit at the fourth, eleventh and twelfth arguments, matching where days,
         * status and weeks are written below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        /**
         * Mirrors the constructor. For days null and weeks 12, it writes a lone 0 right after
         * biparietalDiameter and writes 1, 12 right before weight.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(abdominal)
            parcel.writeString(babyChange)
            parcel.writeString(biparietalDiameter)
            val days = this.days
            if (days == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(days)
            }
            parcel.writeString(description)
            parcel.writeString(femoral)
            parcel.writeString(head)
            parcel.writeString(height)
            parcel.writeString(id)
            parcel.writeString(motherChange)
            val status = this.status
            if (status == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(status)
            }
            val weeks = this.weeks
            if (weeks == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(weeks)
            }
            parcel.writeString(weight)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GrowthFetus> {
            override fun createFromParcel(parcel: Parcel): GrowthFetus {
                return GrowthFetus(parcel)
            }

            override fun newArray(size: Int): Array<GrowthFetus?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds three nullable Doubles (distance, latitude, longitude) and three nullable Ints
     * (hospitalLevel, hospitalType, status), each behind a flag. The flag itself is always an int,
     * even when the value it guards is a Double.
     */
    class Hospital(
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
         * Each flagged slot reads the flag with readInt, then reads the value with readDouble or
         * readInt to match its type. Reading a Double slot as an Int would misalign every later
         * field.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(address)
            parcel.writeString(area)
            parcel.writeString(city)
            parcel.writeString(description)
            // A present distance takes an int flag plus a double in the parcel, while an absent
            // one takes only the int 0.
            val distance = this.distance
            if (distance == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(distance)
            }
            val hospitalLevel = this.hospitalLevel
            if (hospitalLevel == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(hospitalLevel)
            }
            parcel.writeString(hospitalName)
            val hospitalType = this.hospitalType
            if (hospitalType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(hospitalType)
            }
            parcel.writeString(id)
            parcel.writeString(imgUrl)
            // Latitude and longitude are flagged independently, so one may round-trip as null
            // while the other is present.
            val latitude = this.latitude
            if (latitude == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(latitude)
            }
            val longitude = this.longitude
            if (longitude == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(longitude)
            }
            parcel.writeString(phone)
            parcel.writeString(province)
            val status = this.status
            if (status == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(status)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Hospital> {
            override fun createFromParcel(parcel: Parcel): Hospital {
                return Hospital(parcel)
            }

            override fun newArray(size: Int): Array<Hospital?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * All eight fields are nullable strings, so no presence flags are needed: writeString and
     * readString carry null on their own.
     */
    class UserInfo(
        var hospitalId: String?,
        var id: String?,
        var imgUrl: String?,
        var nickName: String?,
        var realName: String?,
        var mobile: String?,
        var pregnantStatus: String?,
        var pregnantWeekDay: String?
    ): Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * The strings go out in parameter order, which the constructor relies on when it reads
         * them back one by one.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(hospitalId)
            parcel.writeString(id)
            parcel.writeString(imgUrl)
            parcel.writeString(nickName)
            parcel.writeString(realName)
            parcel.writeString(mobile)
            parcel.writeString(pregnantStatus)
            parcel.writeString(pregnantWeekDay)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                return UserInfo(parcel)
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
