/*
 * Shows monitoring records as three swipeable pages, each a RecordFragment given a record type id
 * from mRecordType, with a KDTabLayout whose tabs come from tabTitles. initView reads the start
 * page and the is_enter_detail flag from the launching intent, builds the pager adapter, links the
 * tabs to the pager and then moves both to the start page. Launcher supplies the page index;
 * without it, the first page, DEFAULT_FRAGMENT_INDEX, is shown.
 */
package com.zaldebex.health.modules.my.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.MyActivityMonitoringRecordBinding
import com.zaldebex.health.modules.home.viewholder.PageSwitchClickListener
import com.zaldebex.health.modules.my.fragment.RecordFragment
import com.zaldebex.health.modules.my.viewmodel.MyMonitoringRecordViewModel
import com.gyf.immersionbar.ImmersionBar
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.KDTabLayout
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import github.xuqk.kdtablayout.widget.tab.KDColorMorphingTextTab

class MyMonitoringRecordActivity :
    BaseActivity<MyMonitoringRecordViewModel, MyActivityMonitoringRecordBinding>(R.layout.my_activity_monitoring_record) {

    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    /**
     * Pager position i gets type mRecordType[i] and tab title tabTitles[i], so both lists must
     * keep the same length and order; for example, page 1 gets type 2.
     */
    private val mRecordType = arrayListOf(1, 2, 3)
    private val tabTitles = arrayListOf("胎心记录", "胎音记录", "黄疸记录")
    /**
     * The initial 1 is always replaced in initView by the intent's index, which defaults to 0.
     */
    private var currentIndex = 1
    /**
     * Dark status bar icons on a white status bar.
     */
    override fun initImmersionBar() {
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.statusBarColor(R.color.white)
        mImmersionBar.init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A nullable Boolean that defaults to true; only an explicit false is forwarded below, so
        // fragments see the key only when the caller passed false.
        val isEnterDetail = intent?.getBooleanExtra("is_enter_detail", true)
        currentIndex=intent.getIntExtra("fragmentIndex", DEFAULT_FRAGMENT_INDEX)

        // ViewPager2 calls createFragment per position as pages are needed, so each page's
        // arguments are built when that page is first created.
        mFragmentStateAdapter=object:FragmentStateAdapter(supportFragmentManager,lifecycle){
            override fun getItemCount(): Int {
                return mRecordType.size
            }

            override fun createFragment(position: Int): Fragment {
                val recordType = mRecordType[position]
                return RecordFragment().apply {
                    arguments = Bundle().apply {
                        putInt("record_type_id", recordType)
                        if (isEnterDetail==false) {
                            putBoolean("is_enter_detail",false)
                        }
                    }
                }
            }
        }

        mBinding.apply {
            val tabLayout=this.tabLayout
            val viewPager2=this.viewPager
            tabLayout.contentAdapter = TabAdapter(tabTitles,viewPager2,tabLayout)
            tabLayout.setViewPager2(viewPager2);
            tabLayout.setNeedCompleteScroll(false)
            // The tab layout and the pager are both moved to currentIndex, and the pager call
            // comes after setAdapter so the pager has pages to select.
            tabLayout.setCurrentItem(currentIndex,true)
            viewPager2.setAdapter(mFragmentStateAdapter)
            viewPager2.setCurrentItem(currentIndex,true);
        }
    }

    companion object{
        const val DEFAULT_FRAGMENT_INDEX=0
    }

    /**
     * Builds the tabs and the indicator for KDTabLayout; the tab count comes from the titles,
     * which must match the pager's three pages.
     */
    inner class TabAdapter(
        private val tabTitle: List<String>,
        val viewPager: ViewPager2,
        private val tabLayout: KDTabLayout
    ) : KDTabAdapter() {

        override fun getTabCount() = tabTitle.size

        /**
         * A rounded rectangle indicator, 32 wide and 5 high, drawn with a start and end color
         * pair.
         */
        override fun createIndicator(): KDTabIndicator {
            val kdLinePagerIndicatorTab = KDRecIndicator(tabLayout)
            return kdLinePagerIndicatorTab.apply {
                indicatorHeight = 5f
                startColor = -36270
                endColor = -21574
                cornerRadius = 3f
                mode = 1

                indicatorWidth = 32f
            }
        }


        /**
         * Each tab is a text tab that changes color and size between normal 14 and bold selected
         * 16, and its click listener gets the tab position and this adapter.
         */
        override fun createTab(position: Int): KDTab {
            val title = tabTitle[position]
            return KDColorMorphingTextTab(this@MyMonitoringRecordActivity, title).apply {
                horizontalPadding = 15.8f
                selectedTextColor = resources.getColor(R.color.color_fd4c77)
                normalTextColor = resources.getColor(R.color.color_852c)
                normalTextSize = 14f
                selectedTextSize = 16f
                isSelectedBold = true
                setOnClickListener(PageSwitchClickListener(position, 1, this@TabAdapter))
            }
        }
    }

    object Launcher {

        /**
         * Puts the page index under the same fragmentIndex key that initView reads;
         * is_enter_detail is not set here, so pages opened this way keep the default of true.
         */
        fun launch(context: Context, fragmentIndex: Int) {
            (context).apply {
                startActivity(Intent(this, MyMonitoringRecordActivity::class.java).apply {
                    putExtra("fragmentIndex", fragmentIndex)
                })
            }
        }

    }
}
