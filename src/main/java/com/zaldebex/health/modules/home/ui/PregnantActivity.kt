/*
 * Shows fetal growth content week by week in a ViewPager2 that is linked to a tab strip. Its data
 * is requested as soon as the view is built. When growthFetus delivers a non-empty list, the
 * observer builds the tabs and fills the page adapter. It then works out the user's current week
 * from the number before "周" in the user's pregnantWeekDay text, and may jump to the page passed
 * in the intent. selectedWeek is shared by the observer, the page callback and the title button.
 * The title shows whenever the visible page differs from that week, and clicking it goes back
 * there. A failed request closes the screen.
 */
package com.zaldebex.health.modules.home.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.HomeActivityPregnantBinding
import com.zaldebex.health.modules.home.adapter.PregnantAdapter
import com.zaldebex.health.modules.home.viewmodel.PregnantViewModel
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showLoadingDialog
import com.gyf.immersionbar.ImmersionBar
import debug.DebugConfig
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.tab.KDColorMorphingTextTab
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.dpToPx
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator

class PregnantActivity : BaseActivity<PregnantViewModel, HomeActivityPregnantBinding>(R.layout.home_activity_pregnant) {

    companion object {

        const val DEFAULT_POSITION = 0

        /**
         * 切换到指定位置，并根据是否为当前周显示或隐藏回到当前周的按钮
         */

        fun PregnantActivity.selectWeek(week: Int?) {
            // A null week, such as a current week that was never found, leaves both the page and
            // the title untouched.
            if(week == null){
                return
            }

            mBinding.viewPager?.let {
                it.setCurrentItem(week)
            }
            // Landing on the user's own week hides the back-to-current-week title. While
            // selectedWeek is still null, any week shows the title.
            if(week == selectedWeek){
                mBinding.titleView?.visibility = View.GONE
            } else {
                mBinding.titleView?.visibility = View.VISIBLE
            }
        }
    }

    private val adapter by lazy {  PregnantAdapter() }

    /**
     * Index of the user's current week, set only when the parsed number is a valid index into the
     * loaded list, and null otherwise.
     */
    private var selectedWeek : Int? = null

    /**
     * Page requested under "enter_position". It is -1 when the extra is missing, and null only
     * when there is no intent, in which case the jump is skipped.
     */
    private var enterPosition: Int? = null

    override fun createObserve() {
        super.createObserve()
        mViewModel.growthFetus.observe(this) {
            val weekList = mViewModel.growthFetus.value
            if(!weekList.isNullOrEmpty()) {

                // tab切换
                val tabAdapter = PregnantTabAdapter()
                // A new tab adapter is created on each delivery. Its count and labels read
                // growthFetus.value, which is non-empty at this point.
                mBinding.tabLayout?.setContentAdapter(tabAdapter)

                var position = DEFAULT_POSITION
                val currentLogFetus = App.appViewModel.userEvent?.value?.basicInfo?.pregnantWeekDay

                adapter.submitData(weekList)

                if (weekList.isNotEmpty() && !currentLogFetus.isNullOrEmpty()
                    && currentLogFetus.contains("周")) {
                    val end = currentLogFetus.indexOf("周")
                    // Takes the characters before the first 周 as the week number. For example,
                    // "12周3天" gives 12, which becomes the selected position if the list holds at
                    // least 13 items.
                    val currentWeekIndex = currentLogFetus.subSequence(0, end).toString().toInt()
                    if(currentWeekIndex < weekList.size && currentWeekIndex >= 0) {
                        position = currentWeekIndex
                        selectedWeek = position
                        if (DebugConfig.debug) {
                            Log.d("Log", "week inner $position")
                        }
                    }
                    if (DebugConfig.debug) {
                        Log.d("Log", "week $currentWeekIndex")
                    }
                }
                // 相对于传递的position
                enterPosition?.let {
                    // Only -1 or a value greater than the item count cancels the jump.
                    // return@observe leaves just this observer call.
                    if(it == -1 || it > adapter.items.size) {
                        // 未传入位置或者传入的位置大于数据总长度 不滚动
                        return@observe
                    }
                    // Moving to the requested page also shows the title when that page is not the
                    // user's own week.
                    selectWeek(enterPosition)
                }
            }
        }
    }

    override fun initImmersionBar() {
        // Uses dark status-bar text on the colorBar background.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.colorBar)
        }.init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 进入时要定位的位置
        enterPosition = intent?.getIntExtra("enter_position", -1)
        mBinding.apply {
            // The back button closes the screen.
            setNoRepeatClick(backImageView, titleView) {
                when(it) {
                    backImageView -> {
                        finish()
                    }
                    // Jumps back to selectedWeek. If the current week is unknown, selectWeek
                    // returns without moving.
                    titleView -> {
                        // 点击回到当前周
                        selectWeek(selectedWeek)
                    }
                    else -> {
                        return@setNoRepeatClick
                    }
                }
            }
            viewPager.run {
                this.adapter = this@PregnantActivity.adapter
                // Keeps two pages built on each side of the visible one.
                offscreenPageLimit = 2
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // Binds the tab strip to this pager, so that tab taps and swipes stay in step.
                mBinding.tabLayout.setViewPager2(this@run)
                this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Repeats the title rule from selectWeek for swipes and tab taps. The
                        // title hides only on the user's own week.
                        if(selectedWeek == null || position != selectedWeek) {
                            mBinding.titleView.visibility = View.VISIBLE
                        } else {
                            mBinding.titleView.visibility = View.GONE
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            }

            // 显示加载框并请求数据
            showLoadingDialog("")
            // The loading dialog stays up until getIndexInfo invokes this callback.
            mViewModel.getIndexInfo {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Closes the screen on a failed request, so it is not left without pages.
     */
    override fun requestError(text: String?) {
        super.requestError(text)
        finish()
    }

    /**
     * An inner class, so it can read mBinding for the indicator and mViewModel for the tab data.
     */
    inner class PregnantTabAdapter : KDTabAdapter() {
        override fun createIndicator(): KDTabIndicator {
            return KDRecIndicator(mBinding.tabLayout).apply {
                indicatorHeight = 24f
                indicatorWidth = 60f
                endColor = resources.getColor(R.color.secondary)
                startColor = resources.getColor(R.color.secondary)
                stretchWidth = dpToPx(context, 18f)
                cornerRadius = 15f
                marginBottom = dpToPx(context, 6f)
                mode = 0
            }
        }

        override fun getTabCount(): Int {
            // Reports zero tabs while the data is null or empty.
            return if (mViewModel.growthFetus.value.isNullOrEmpty()) {
                0
            } else {
                mViewModel.growthFetus.value!!.size
            }
        }

        override fun createTab(position: Int): KDTab {
            // The label comes from the item at the same index the pager uses, so tab and page
            // refer to the same week. The !! relies on the adapter being attached only after the
            // data arrives.
            val weekText = "孕${mViewModel.growthFetus.value!![position].weeks}周"
            return KDColorMorphingTextTab(this@PregnantActivity, weekText).apply {
                setHorizontalPadding(16f)
                setSelectedTextColor(resources.getColor(R.color.white))
                setNormalTextColor(resources.getColor(R.color.textColorTertiary))
                setNormalTextSize(14f)
                setSelectedTextSize(14f)
                // Type 0 makes the listener cast its target to PregnantActivity and move this
                // pager to the tab's index.
                setOnClickListener(TabSwitchClickListener(position, 0, this@PregnantActivity))
            }
        }
    }
}
