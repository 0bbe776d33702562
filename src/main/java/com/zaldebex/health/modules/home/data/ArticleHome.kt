/*
 * Models one home page knowledge category as a name plus a list of articles, and makes both levels
 * parcelable. The outer writeToParcel writes the list inline, as a presence flag, a count and then
 * each Article's own fields, followed by categoryName. The outer Creator reads in that same order,
 * rebuilding each item through Article.CREATOR.
 */
package com.zaldebex.health.modules.home.data

import android.os.Parcel
import android.os.Parcelable

class ArticleHome(
    var articleList: List<ArticleHome.Article>?,
    var categoryName: String?,
) : Parcelable {

    /**
     * Represents a single article in a category. Its six strings are written and read in
     * constructor order.
     */
    class Article(
        var categoryId: String?,
        var categoryName: String?,
        var id: String?,
        var imgUrl: String?,
        var introduction: String?,
        var name: String?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(this.categoryId)
            out.writeString(this.categoryName)
            out.writeString(this.id)
            out.writeString(this.imgUrl)
            out.writeString(this.introduction)
            out.writeString(this.name)
        }

        class Creator : Parcelable.Creator<Article> {
            /**
             * The six reads happen left to right, so they must stay in the same order as the
             * writes in writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): Article = Article(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Article> = Creator()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        // A null list writes only 0. Otherwise 1, the size and then each article follow, so two
        // articles take 1, 2 and then six strings per article.
        if (this.articleList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(articleList!!.size)
            val iterator = this.articleList!!.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // Items are written through their own writeToParcel, with no class name recorded,
                // so reading must call Article.CREATOR directly in the same order.
                next.writeToParcel(out, i)
            }
        }
        out.writeString(this.categoryName)
    }

    class Creator : Parcelable.Creator<ArticleHome> {
        override fun createFromParcel(parcel: Parcel): ArticleHome {
            var arrayList: ArrayList<Article>? = null
            // This mirrors the write. A flag of 0 restores null, while an empty list (written as
            // 1, 0) comes back as an empty ArrayList, so null and empty stay distinct.
            arrayList = if (parcel.readInt() == 0) {
                null
            } else {
                val readInt = parcel.readInt()
                // The list is presized to the count that was read, because exactly that many
                // articles follow.
                val arrayList2 = ArrayList<Article>(readInt)
                for (i in 0 until readInt) {
                    arrayList2.add(Article.CREATOR.createFromParcel(parcel))
                }
                arrayList2
            }
            // categoryName is read only after the whole list, matching its position as the last
            // value written.
            return ArticleHome(arrayList, parcel.readString())
        }

        override fun newArray(size: Int): Array<ArticleHome?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleHome> = Creator()
    }

}
