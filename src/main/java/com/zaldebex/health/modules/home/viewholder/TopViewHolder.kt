/*
 * Binds the top home row, which has a ViewPager2 of pages tied to a tab strip labelled by weeks,
 * plus a looping banner. init wires the pager, tabs, page callback and banner once.
 * updateGrowthFetuses later stores the list, installs a fresh TopTabAdapter and hands the same
 * list to pregnantAdapter, so tab i and page i refer to the same entry. Each page selection tells
 * mNotCurrentPregnantListener VISIBLE when the page differs from currentPregnantIndex and GONE
 * when it matches.
 */
package com.zaldebex.health.modules.home.viewholder

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zaldebex.health.R
import com.zaldebex.health.modules.home.adapter.BabyBannerAdapter
import com.zaldebex.health.modules.home.adapter.PregnantViewpagerAdapter
import com.zaldebex.health.modules.home.data.AppBannerVo
import com.zaldebex.health.modules.home.data.UserMainInfo
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import github.xuqk.kdtablayout.KDTabLayout
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.tab.KDColorMorphingTextTab
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.dpToPx
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator

class TopViewHolder(view: View, activity: AppCompatActivity) : RecyclerView.ViewHolder(view) {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Set only by updateGrowthFetuses, and only with a non-empty list. TopTabAdapter indexes it by
     * tab position.
     */
    var growthFetuses: List<UserMainInfo.GrowthFetus>? = null
    /**
     * Null means no page is current, so every selection reports VISIBLE.
     */
    var currentPregnantIndex: Int? = null
    val tabLayout: KDTabLayout? = view.findViewById(R.id.tab)
    val viewPager: ViewPager2? = view.findViewById(R.id.viewPagerPregnant)
    val pregnantAdapter = PregnantViewpagerAdapter()
    /**
     * Defaults to a no-op, so page selections before a caller assigns it have no effect.
     */
    var mNotCurrentPregnantListener: (state: Int) -> Unit = {}
    val banners = ArrayList<AppBannerVo>()

    /**
     * Built on first access, which happens in init when the banner is configured, and it wraps the
     * banners list.
     */
    val mAdapter: BabyBannerAdapter by lazy {
        BabyBannerAdapter(
            banners
        )
    }

    inner class TopTabAdapter : KDTabAdapter() {
        /**
         * Requires R.id.tab. Stretch width and bottom margin go through dpToPx, while height,
         * width and corner radius are passed as raw floats.
         */
        override fun createIndicator(): KDTabIndicator = KDRecIndicator(tabLayout!!).apply {
            indicatorHeight = 24f
            indicatorWidth = 60f
            startColor = itemView.context.resources.getColor(R.color.coloAccentb)
            // Both ends use the same color, so the indicator is solid coloAccentb.
            endColor = startColor
            stretchWidth = dpToPx(context, 18f)
            cornerRadius = 15f
            marginBottom = dpToPx(context, 6f)
            mode = 0
        }

        override fun createTab(i: Int): KDTab {
            return KDColorMorphingTextTab(
                itemView.context,
                growthFetuses!![i].run { "孕${weeks}周" }
            ).apply {
                setHorizontalPadding(16f)
                setSelectedTextColor(resources.getColor(R.color.colorTextTab))
                setNormalTextColor(resources.getColor(R.color.colorTextTabNormal))
                setNormalTextSize(14f)
                setSelectedTextSize(14f)
                // PAGE_SWITCH makes the listener cast this holder to TopViewHolder and move
                // viewPager to i.
                setOnClickListener(
                    PageSwitchClickListener(
                        i,
                        PageSwitchClickListener.PAGE_SWITCH,
                        this@TopViewHolder
                    )
                )
            }
        }

        override fun getTabCount(): Int {
            return if (growthFetuses.isNullOrEmpty()) 0 else growthFetuses!!.size
        }
    }

    init {
        viewPager.let {
            // Keeps up to two pages on each side of the current one attached.
            it?.offscreenPageLimit = 2
        }
        viewPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewPager?.adapter = pregnantAdapter
        // viewPager!! throws if the row has R.id.tab but no R.id.viewPagerPregnant.
        tabLayout?.setViewPager2(viewPager!!)
        tabLayout?.setNeedCompleteScroll(false)
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val currentIndex = currentPregnantIndex
                // Example: with currentPregnantIndex 1, selecting page 1 sends GONE and page 0
                // sends VISIBLE. With it null, every page sends VISIBLE.
                if (currentIndex == null || position != currentIndex) {
                    mNotCurrentPregnantListener.invoke(View.VISIBLE)
                } else {
                    mNotCurrentPregnantListener.invoke(View.GONE)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,

                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
        // The banner is configured once here with scroll time 100, loop time 3000L and a circle
        // indicator colored from resources.
        view.findViewById<Banner<AppBannerVo, BabyBannerAdapter>>(R.id.banner).let {
            it.setScrollTime(100)
            it.setLoopTime(3000L)
            it.setAdapter(mAdapter)
            it.setIndicator(CircleIndicator(it.context))
            it.indicator.indicatorConfig.setSelectedColor(
                it.context.resources.getColor(R.color.coloAccentb)
            )
            it.indicator.indicatorConfig.setNormalColor(
                it.context.resources.getColor(R.color.colorSemiTransparentAccent)
            )
            // The unselected indicator width is 7dp, converted to pixels by BannerUtils.dp2px.
            it.indicator.indicatorConfig.setNormalWidth(BannerUtils.dp2px(7f))
        }
        mAdapter.setOnBannerListener(com.google.android.material.textfield.l_2(2))

    }

    /**
     * Null or empty input returns early, leaving the previous tabs, pages and growthFetuses
     * unchanged. growthFetuses is assigned before the new TopTabAdapter is installed, because that
     * adapter reads the field for its count and labels.
     */
    fun updateGrowthFetuses(growFetuses: List<UserMainInfo.GrowthFetus>?) {
        if (growFetuses.isNullOrEmpty()) {
            return
        }
        growthFetuses = growFetuses
        val adapter = TopTabAdapter()
        tabLayout?.setContentAdapter(adapter)
        pregnantAdapter.update(growFetuses)
    }
}
