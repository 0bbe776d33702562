/*
 * Lays out the home screen as three fixed rows: a header with pregnancy-week tabs and banners
 * (type 1, TopViewHolder), an empty-shop placeholder (type 2), and an article feed split into
 * category tabs and pages (type 3, FeedsViewHolder). onCreateViewHolder keeps references to views
 * inside the header so that selectWeek and updateViewVisibility can act on them later. weekList,
 * bannerList and feedsData are read only at bind time, so changes show once the rows are rebound.
 */
package com.zaldebex.health.modules.home.adapter

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.User
import com.zaldebex.health.modules.home.data.AppBannerVo
import com.zaldebex.health.modules.home.data.ArticleHome
import com.zaldebex.health.modules.home.data.UserMainInfo
import com.zaldebex.health.modules.home.ui.YunWeiWikiActivity
import com.zaldebex.health.modules.home.viewholder.FeedsViewHolder
import com.zaldebex.health.modules.home.viewholder.ShopEmptyViewHolder
import com.zaldebex.health.modules.home.viewholder.TopViewHolder
import debug.DebugConfig

class HomeListAdapter(
    private val activity: AppCompatActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    /**
     * These view references are filled only in onCreateViewHolder for view type 1, so until the
     * header row exists every use through ?. is skipped.
     */
    var weekTipView: TextView? = null

    var shopEmptyView: View? = null

    var topViewHolder: TopViewHolder? = null

    private var feedsTabView: View? = null

    var feedsPagerView: View? = null

    val inflater = LayoutInflater.from(activity)

    val weekList = ArrayList<UserMainInfo.GrowthFetus>()

    val feedsData = ArrayList<ArticleHome>()

    var bannerList: List<AppBannerVo> = ArrayList()

    /**
     * Any value other than 0, 1 and 2, including the initial -1, leaves both views untouched in
     * updateViewVisibility.
     */
    var viewState: Int = -1      // 1 shows the tab view, 0 and 2 show the pager view


    /**
     * Reads the current user's pregnantWeekDay, takes the number before the first 周 as the index,
     * and, if that index is within weekList, moves the header's tabs and pager there and hides the
     * week tip. For example "12周3天" gives 12, which is applied only when weekList has at least 13
     * entries.
     */
    fun selectWeek(smoothScroll: Boolean) {
        //设置选定日期
        val weekValue =
            (App.appViewModel.userEvent?.value as? User)?.basicInfo?.pregnantWeekDay
        val weekSize = weekList.size
        if (!weekValue.isNullOrEmpty() && weekValue.contains("周")) {
            // toInt throws NumberFormatException if the text before 周 is not a plain integer, such
            // as an empty prefix when the value starts with 周.
            val index = weekValue.subSequence(0, weekValue.indexOf("周"))
                .toString()
                .toInt()
            if (index < weekSize && index >= 0) {
                topViewHolder?.run {
                    currentPregnantIndex = index
                    // The tab strip always animates; only the pager move follows smoothScroll.
                    tabLayout?.setCurrentItem(index, true)
                    viewPager?.setCurrentItem(index, smoothScroll)
                }
                weekTipView?.visibility = View.GONE
                if (DebugConfig.debug) {
                    Log.d("Log", "week inner $index")
                }
            }
            if (DebugConfig.debug) {
                Log.d("Log", "week $index")
            }
        }
    }


    fun updateViewVisibility() {
        when (viewState) {
            1 -> {
                feedsTabView?.visibility = View.VISIBLE
                feedsPagerView?.visibility = View.GONE
            }
            2 -> {
                feedsTabView?.visibility = View.GONE
                feedsPagerView?.visibility = View.VISIBLE
            }
            0 -> {
                feedsTabView?.visibility = View.GONE
                feedsPagerView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The count is fixed at three whatever the data, and positions 0, 1 and 2 map to view types 1,
     * 2 and 3.
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TopViewHolder -> {
                holder.updateGrowthFetuses(weekList)

                // An empty bannerList keeps whatever the banner adapter already holds.
                if (bannerList.isNotEmpty()) {
                    val adapter = holder.mAdapter
                    adapter.setDatas(bannerList)
                }

            }
            is FeedsViewHolder -> {
                // Titles and items are rebuilt on every bind, and fresh tab and pager adapters are
                // attached, so that tab i and page i name the same category.
                holder.titles = ArrayList()
                holder.items = ArrayList()
                if (feedsData.isNotEmpty()) {
                    feedsData.apply {
                        feedsData.forEachIndexed { index, article ->
                            if (article.categoryName.isNullOrEmpty().not() &&
                                article.articleList.isNullOrEmpty().not()) {
                                // Categories with a blank name or an empty article list are
                                // skipped whole, so titles and items keep the same length.
                                holder.titles!!.add(article.categoryName!!)
                                holder.items!!.add(article.articleList!!)
                            }
                        }
                    }
                }
                holder.tabLayout?.setContentAdapter(holder.FeedsTabAdapter())

                val pagerAdapter = FeedsPagerAdapter(
                    holder.activity,
                    holder.items
                )
                holder.viewPager?.adapter = pagerAdapter

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = inflater
        when (viewType) {
            1 -> {
                val itemView = inflater.inflate(R.layout.view_home_header,parent,false)
                // The header holder is cached in topViewHolder so that selectWeek can reach its
                // tabs and pager later.
                topViewHolder = TopViewHolder(itemView,activity)
                //页面顶部可变日期跟随
                feedsTabView = itemView.findViewById<View>(R.id.include_feeds_tabLayout)
                weekTipView = feedsTabView!!.findViewById<TextView>(R.id.feeds_not_showing_tips)
                weekTipView?.setOnClickListener(ViewClickDispatcher(0,this))
                //注册孕期接口
                topViewHolder?.mNotCurrentPregnantListener = {
                    weekTipView?.visibility = it
                }

                feedsPagerView = itemView.findViewById(R.id.feeds_viewPager)
                // Applies the current viewState at once, because viewState may have been set
                // before these views existed.
                updateViewVisibility()
                return topViewHolder!!
            }
            2 -> {
                shopEmptyView = inflater.inflate(R.layout.item_shop_empty_layout, parent,false)
                shopEmptyView?.visibility = View.VISIBLE
                return ShopEmptyViewHolder(shopEmptyView!!)
            }
            else -> {
                // Every view type other than 1 and 2, including -1, builds the feed row.
                val itemView = inflater.inflate(R.layout.item_home_feeds, parent, false)
                itemView.findViewById<ImageView>(R.id.item_feeds_header_message)?.setOnClickListener {
                    // The header icon opens the article category list.
                    activity.startActivity(Intent(activity, YunWeiWikiActivity::class.java))
                }

                return FeedsViewHolder(itemView, activity)
            }
        }
    }


}
