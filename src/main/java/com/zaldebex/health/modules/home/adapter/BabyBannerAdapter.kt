/*
 * Feeds banner images to a carousel from the com.youth.banner library. onCreateHolder inflates an
 * item_baby_banner_image page and wraps it in BannerViewHolder, and onBindView finds that page's
 * image view and loads the banner's image URL into it. The list of banners is handed to the
 * BannerAdapter superclass at construction.
 */
package com.zaldebex.health.modules.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zaldebex.health.R
import com.zaldebex.health.modules.home.data.AppBannerVo
import com.zaldebex.lib_base.ext.loadImageWithPlaceholder
import com.youth.banner.adapter.BannerAdapter

class BabyBannerAdapter(dataList: ArrayList<AppBannerVo>) :
        BannerAdapter<AppBannerVo, RecyclerView.ViewHolder>(dataList) {

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindView(
            holder: RecyclerView.ViewHolder,
            data: AppBannerVo?,
            position: Int,
            size: Int
    ) {
        /**
         * The cast holds because onCreateHolder only ever returns BannerViewHolder; a holder of
         * any other type would throw ClassCastException here.
         */
        holder as BannerViewHolder

        val bannerImage = holder.itemView.findViewById<ImageView>(R.id.imageview)
        bannerImage.run {
            // A null data or a null imgUrl goes to the loader as an empty URL, which is left to
            // show its placeholder.
            loadImageWithPlaceholder(data?.imgUrl.orEmpty())
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val container = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_baby_banner_image, parent, false)
        return BannerViewHolder(container)
    }

}
