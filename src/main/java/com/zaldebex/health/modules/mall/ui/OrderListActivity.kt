/*
 * Hosts a tabbed order list in which a ViewPager2 pages through one OrderFragment per order status
 * and a KDTabLayout shows the matching titles, bound to the same pager. mOrderType and tabTitles
 * are parallel lists, so position i pairs a status code with its title; the page count comes from
 * the first list and the tab count from the second. OrderListLauncher opens the screen for result
 * at a chosen tab, using the same number, 50, that the back press returns as its result code.
 */
package com.zaldebex.health.modules.mall.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.MallActivityOrderBinding
import com.zaldebex.health.modules.home.ui.TabSwitchClickListener
import com.zaldebex.health.modules.mall.fragment.OrderFragment
import com.zaldebex.health.modules.mall.viewmodel.OrderListViewModel
import com.gyf.immersionbar.ImmersionBar
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.KDTabLayout
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import github.xuqk.kdtablayout.widget.tab.KDColorMorphingTextTab

class OrderListActivity : BaseActivity<OrderListViewModel, MallActivityOrderBinding>(R.layout.mall_activity_order) {

    companion object {
        /**
         * Tab index used when the launch intent carries no title_position; 0 is the first tab, 全部.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Status code handed to each page's fragment, indexed by pager position; it must keep the same
     * length and order as tabTitles, or tabs and pages stop matching.
     */
    private val mOrderType = arrayListOf<Int>(-10, 0, 1, 2, 3)
    private val tabTitles = arrayListOf<String>("全部", "待支付", "待启用", "已启用", "已退款")
    private lateinit var mFragmentStateAdapter : FragmentStateAdapter

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.colorTransparent)
            .init()
    }
    /**
     * 初始化View
     *
     * @param savedInstanceState Bundle
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Fragments are built on demand, one per position, with the status stored in arguments
        // under order_type_id so it survives the framework recreating the fragment; for example,
        // position 3 gets status 2.
        mFragmentStateAdapter = object: FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                val orderStatue = mOrderType[position]
                val orderFragment = OrderFragment()
                orderFragment.arguments = Bundle().apply {
                    putInt("order_type_id", orderStatue)
                }
                return  orderFragment
            }

            override fun getItemCount(): Int {
                return mOrderType.size
            }
        }
        mBinding.run {
            val tabLayout = this.tabLayout
            val viewPager = this.viewPager
            // The tab layout and the pager adapter share one ViewPager2, so selecting a tab and
            // swiping pages act on the same pager.
            tabLayout.setContentAdapter(TabContentAdapter(tabTitles, viewPager, tabLayout))
            tabLayout.viewPager2 = viewPager
            tabLayout.setNeedCompleteScroll(false)
            viewPager.adapter = mFragmentStateAdapter
        }
        //跳转
        if (intent.getBooleanExtra("is_to_page", false)) {
            val titlePosition = intent.getIntExtra("title_position", DEFAULT_POSITION)
            mBinding.tabLayout.setCurrentItem(titlePosition, true)
            mBinding.viewPager.currentItem = titlePosition
        }
    }


    override fun onBackPressed() {
        // Sends result code 50 with the launch intent as data before closing.
        setResult(50, intent)
        finish()
    }

    object OrderListLauncher {
        fun start(context: Context, titlePosition: Int) {
            val activity : Activity? = context as Activity
            val target = Intent(context, OrderListActivity::class.java).apply {
                putExtra("title_position", (titlePosition))
                putExtra("is_to_page", true)
            }
            // Request code 50 lets the calling activity pick out this screen's result in its
            // result callback.
            activity?.startActivityForResult(target, 50)
        }
    }


    inner class TabContentAdapter(
        tabTitle: ArrayList<String>,
        viewPager: ViewPager2,
        tabLayout: KDTabLayout
    ) : KDTabAdapter() {
        private val tabTitles : List<String> = tabTitle
        val viewPager: ViewPager2 = viewPager
        private val tabLayout: KDTabLayout = tabLayout

        override fun getTabCount(): Int {
            // An empty title list yields no tabs; otherwise there is one tab per title.
            return if (tabTitles.isNullOrEmpty()) 0 else tabTitles.size
        }

        override fun createIndicator(): KDTabIndicator {
                // A rectangular indicator 32 wide and 5 high with corner radius 3, filled with a
                // gradient from #FF7252 to #FFABBA.
                val indicator = KDRecIndicator(tabLayout).apply {
                    indicatorHeight = 5f
                    startColor = Color.parseColor("#FF7252")
                    endColor = Color.parseColor("#FFABBA")
                    cornerRadius = 3f
                    mode = 1
                    indicatorWidth = 32f
                }
                return  indicator
        }

        override fun createTab(position: Int) : KDTab {
            val title = tabTitles[position]
            // The selected tab's text is bold and larger, 16 against 14, and uses the color_FF2900
            // resource instead of color_666666.
            val tab = KDColorMorphingTextTab(this@OrderListActivity, title).apply {
                setHorizontalPadding(15.8F)
                setSelectedTextColor(resources.getColor(R.color.color_FF2900))
                setNormalTextColor(resources.getColor(R.color.color_666666))
                normalTextSize = 14f
                selectedTextSize = 16f
                isSelectedBold = true
                // Each tab gets its own TabSwitchClickListener holding that tab's position, the
                // value 1 and this adapter, whose viewPager is its only public field.
                setOnClickListener(TabSwitchClickListener(position, 1, this@TabContentAdapter))
            }
            return tab
        }
    }
}
