/*
 * Holds a feed row in which a KDTabLayout is linked to a ViewPager2, so tabs and pages select
 * together. Callers set titles before the tab layout is given a FeedsTabAdapter. That adapter
 * reads titles both for the tab count and for each tab's label. Clicking a tab goes through
 * FeedsTabClickListener, which moves the pager to that tab's index.
 */
package com.zaldebex.health.modules.home.viewholder

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zaldebex.health.R
import com.zaldebex.health.modules.home.data.ArticleHome
import github.xuqk.kdtablayout.KDTabLayout
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.tab.KDColorMorphingTextTab
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator

class FeedsViewHolder(view: View, val activity: AppCompatActivity) :
    RecyclerView.ViewHolder(view) {
    val tabLayout: KDTabLayout? = view.findViewById(R.id.tab)
    val viewPager: ViewPager2? = view.findViewById(R.id.viewPager)
    var titles: ArrayList<String>? = null

    var items: ArrayList<List<ArticleHome.Article>>? = null

    inner class FeedsTabAdapter : KDTabAdapter() {
        /**
         * Needs the R.id.tab view, because tabLayout!! throws NullPointerException when the row
         * layout lacks it.
         */
        override fun createIndicator(): KDTabIndicator = KDRecIndicator(tabLayout!!).apply {
            indicatorHeight = 5f
            startColor = 0xFFFF7252.toInt()
            endColor = 0xFFFFABBA.toInt()
            cornerRadius = 3f
            mode = 1
            indicatorWidth = 32f
        }


        /**
         * titles must be non-null and hold index i, which is true as long as titles has not
         * changed since getTabCount was read.
         */
        override fun createTab(i: Int): KDTab {
            return KDColorMorphingTextTab(
                itemView.context,
                titles!![i]
            ).apply {
                setHorizontalPadding(15.8F)
                setSelectedTextColor(resources.getColor(R.color.colorTextTab))
                setNormalTextColor(resources.getColor(R.color.color656565))
                setNormalTextSize(14f)
                setSelectedTextSize(16f)
                setSelectedBold(true)

                setOnClickListener(
                    FeedsTabClickListener(
                        this@FeedsViewHolder,
                        i
                    )
                )
            }
        }

        override fun getTabCount(): Int {
            // Null or empty titles count as zero tabs.
            return if (titles.isNullOrEmpty()) 0 else titles!!.size
        }

    }

    init {
        viewPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        tabLayout?.let {
            // Because of viewPager!!, a layout that has R.id.tab must also contain R.id.viewPager.
            it.setViewPager2(viewPager!!)
        }
        tabLayout?.setNeedCompleteScroll(false)
    }
}
