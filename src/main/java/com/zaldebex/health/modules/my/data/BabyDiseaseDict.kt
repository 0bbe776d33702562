/*
 * Defines two Parcelable holders for dictionary entries: BabyDiseaseDict carries four string
 * fields and nests DictBean, a code/value pair. Each class writes its strings in declaration order
 * and reads them back in the same order through its Parcel constructor. Each also exposes a
 * CREATOR so the framework can rebuild single objects and arrays.
 */
package com.zaldebex.health.modules.my.data

import android.os.Parcel
import android.os.Parcelable

class BabyDiseaseDict(
        var dicKey: String?,//数据key
        var dicValue: String?,//数据value
        var id: String?,
        var name: String?,//数据名称
) :Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * All four fields are nullable strings, so writeString and readString carry null without a
     * presence flag. The order here must mirror the constructor's reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dicKey)
        parcel.writeString(dicValue)
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class DictBean(var code: String?, var value: String?):Parcelable {
        constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {}

        /**
         * Code is written first and then value, matching the constructor's two reads.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DictBean> {
            override fun createFromParcel(parcel: Parcel): DictBean {
                return DictBean(parcel)
            }

            override fun newArray(size: Int): Array<DictBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BabyDiseaseDict> {
        override fun createFromParcel(parcel: Parcel): BabyDiseaseDict {
            return BabyDiseaseDict(parcel)
        }

        override fun newArray(size: Int): Array<BabyDiseaseDict?> {
            return arrayOfNulls(size)
        }
    }
}
