/*
 * Holds one selectable text entry and lets it travel in a Parcel, writing the text and then the
 * flag as an int.
 */
package com.zaldebex.health.modules.file.data

import android.os.Parcel
import android.os.Parcelable

class HighFactorsBean(var content: String?, var isSelect: Boolean) : Parcelable {
    class Creator : Parcelable.Creator<HighFactorsBean> {
        override fun createFromParcel(parcel: Parcel): HighFactorsBean {
            // Reads the fields in the same order writeToParcel writes them, and any non-zero int
            // counts as selected.
            return HighFactorsBean(parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<HighFactorsBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeInt(if (isSelect) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighFactorsBean> = Creator()
    }
}
