/*
 * Shows articles as rows with a picture, a title and an introduction, and opens the article's wiki
 * page in WebActivity when a row is tapped. There is one view type, so onCreateViewHolder always
 * builds a GoodsViewHolder and onBindViewHolder casts back to it. Callers assign articles, and the
 * row count and bound rows follow that field.
 */
package com.zaldebex.health.modules.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zaldebex.health.R
import com.zaldebex.health.modules.home.data.ArticleHome
import com.zaldebex.health.modules.web.WebActivity
import com.zaldebex.health.widgets.RoundedImageView
import com.zaldebex.lib_base.ext.loadImageWithPlaceholder
import com.zaldebex.lib_base.ext.setNoRepeatClick
import cache.AppPaths


class FeedsListAdapter(appCompatActivity: FragmentActivity) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater = LayoutInflater.from(appCompatActivity)

    inner class GoodsViewHolder (view: View) : RecyclerView.ViewHolder(view) {
        val rivPicture = view.findViewById<RoundedImageView>(R.id.item_feeds_picture)
        val nameView = view.findViewById<TextView>(R.id.item_feeds_title)
        val introView = view.findViewById<TextView>(R.id.item_feeds_intro)
        val clContainer = view.findViewById<ConstraintLayout>(R.id.item_feeds_container)
    }


    /**
     * Null and empty both give zero rows. Assigning this field alone does not refresh the list, so
     * the caller must also call a notify method.
     */
    var articles: List<ArticleHome.Article>? = null

    override fun getItemCount(): Int {
        return if (articles == null || articles!!.isEmpty()) 0 else
            articles!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        return GoodsViewHolder(inflater.inflate(R.layout.item_feeds, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as GoodsViewHolder
        // The position is valid only against the list size last reported through getItemCount.
        val article = articles?.get(position)
        article?.run {
            // Rows whose article has no image URL skip the load and leave the picture view as it
            // is.
            if (imgUrl.isNullOrEmpty().not()) {
                viewHolder.rivPicture.run {
                    loadImageWithPlaceholder(imgUrl!!)
                }
            }
        }
        viewHolder.nameView.text = article?.name
        viewHolder.introView.text = article?.introduction

        // The click handler captures this row's article, so each bind replaces the listener with
        // one for the current item.
        setNoRepeatClick(viewHolder.clContainer) {
            // The URL is the wiki page followed by the article id; if article is null the id part
            // becomes the text "null".
            WebActivity.WebLauncher.start(
                viewHolder.itemView.context, AppPaths.wikiUrl + "${article?.id}", "")
        }

    }
}
