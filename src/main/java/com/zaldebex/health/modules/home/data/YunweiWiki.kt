/*
 * Moves a category and its child categories through Android Parcels. The outer YunweiWiki writes
 * three strings and then its Children list, and each Children writes three strings of its own. The
 * reading constructor consumes the same sequence: it reads the list size first, then one Children
 * per slot through Children's CREATOR.
 */
package com.zaldebex.health.modules.home.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The children list is non-null, so unlike nullable lists it has no presence flag, and an empty
 * list is written as just the size 0.
 */
class YunweiWiki(
    var categoryName: String?,
    var id: String?,
    var parentId: String?,
    var children: MutableList<Children>
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        MutableList(parcel.readInt()) { Children.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeString(id)
        parcel.writeString(parentId)
        val children = this.children
        // The size goes first so the reader knows how many Children to read; three children give 3
        // followed by nine strings.
        parcel.writeInt(children.size)
        for (child in children) {
            child.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YunweiWiki> {
        override fun createFromParcel(parcel: Parcel): YunweiWiki {
            return YunweiWiki(parcel)
        }

        override fun newArray(size: Int): Array<YunweiWiki?> {
            return arrayOfNulls(size)
        }
    }

    class Children(
        var categoryName: String?,
        var id: String?,
        var parentId: String?
    ): Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(categoryName)
            parcel.writeString(id)
            parcel.writeString(parentId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Children> {
            override fun createFromParcel(parcel: Parcel): Children {
                return Children(parcel)
            }

            override fun newArray(size: Int): Array<Children?> {
                return arrayOfNulls(size)
            }
        }
    }
}
