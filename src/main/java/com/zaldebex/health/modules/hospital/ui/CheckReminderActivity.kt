/*
 * Shows a check reminder list under a header, with a back button and a title that fades as the
 * list scrolls. initView fills ten sample entries, pads the top bar below the status bar, wires
 * the adapter and a scroll listener, then asks smoothMoveToPosition to bring position 4 to the
 * top. pendingScroll and pendingPosition link the two. When a target lies below the visible rows,
 * the first scroll only brings it into view, and the listener finishes the move once scrolling
 * goes idle.
 */
package com.zaldebex.health.modules.hospital.ui

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.HospitalActivityCheckReminderBinding
import com.zaldebex.health.databinding.HospitalItemCheckReminderHeaderBinding
import com.zaldebex.health.ext.statusBarHeight
import com.zaldebex.health.modules.hospital.adapter.CheckReminderAdapter
import com.zaldebex.health.modules.hospital.data.CheckReminderInfo
import com.zaldebex.health.modules.hospital.viewmodel.CheckReminderViewModel
import com.zaldebex.health.widgets.RecycleViewDecorator
import com.zaldebex.lib_base.ext.getErrorView
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.setRefreshColors
import debug.DebugConfig

class CheckReminderActivity :
    BaseActivity<CheckReminderViewModel, HospitalActivityCheckReminderBinding>(R.layout.hospital_activity_check_reminder) {

    companion object {
        private const val DEFAULT_INDEX = 0

        /** Read by ConfigurableCallbackHandler.onRefresh. */
        const val refreshState = 0
    }

    /**
     * Set only when smoothMoveToPosition scrolls toward a target below the screen. The idle
     * callback clears it before retrying.
     */
    private var pendingScroll = false
    private var pendingPosition = 0

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
    }

    private val adapter by lazy { CheckReminderAdapter() }

    private val reminderItems = ArrayList<CheckReminderInfo>()

    override fun initView(savedInstanceState: Bundle?) {

        // status = i % 3 gives four entries with status 0 and three each with status 1 and 2.
        for (i in 0 until 10) {
            reminderItems.add(CheckReminderInfo(status = i % 3))
        }
        val mBinding = this.mBinding
        val backImage = mBinding.backImage
        val padding16dp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
        ).toInt()
        val padding10dp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics
        ).toInt()
        // The back icon's top padding adds the status bar height so it sits below the status bar.
        // titleText gets the same offset.
        backImage.setPadding(
            padding16dp, statusBarHeight + padding10dp, 0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics
            ).toInt()
        )
        mBinding.titleText.setPadding(0, statusBarHeight, 0, 0)

        setNoRepeatClick(mBinding.backImage) {
            if (it == mBinding.backImage) {
                finish()
            }
        }
        // Inflated with no parent so it can be attached as the adapter's header row.
        val headerBinding = DataBindingUtil.inflate<HospitalItemCheckReminderHeaderBinding>(
            layoutInflater, R.layout.hospital_item_check_reminder_header, null, false
        )
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(RecycleViewDecorator(40f, 15))
            adapter = this@CheckReminderActivity.adapter.apply {
                addHeaderView(headerBinding.root)
                animationEnable = false
                setList(reminderItems)
            }
        }
        val refreshLayout = mBinding.refreshLayout
        refreshLayout.setRefreshColors()
        refreshLayout.setOnRefreshListener { }

        // Running sum of vertical scroll since the listener was added, counted from 0.
        var totalDy = 0
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the below-screen branch of smoothMoveToPosition sets pendingScroll, so
                // ordinary scrolls that settle do not trigger a second move.
                if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    pendingScroll = false
                    smoothMoveToPosition(recyclerView, pendingPosition)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalDy += dy
                // Divides the scroll distance by 84dp in pixels. At density 2 that is 168px, so a
                // totalDy of 84 gives 0.5 and the title view ends at half opacity.
                val alpha: Float =
                    (totalDy.toFloat() / TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        84f,
                        resources.displayMetrics
                    ).toInt())
                val msg = "onScrolled totalDy= $totalDy alpha= $alpha"
                if (DebugConfig.debug) {
                    Log.d("Log", msg)
                }
                mBinding.titleV.apply {
                    this.setAlpha(1 - alpha)
                }
            }
        })
        smoothMoveToPosition(mBinding.recyclerView, 4)
    }

    /**
     * Scrolls so the item at position reaches the top. If the target is above the first visible
     * row, it calls smoothScrollToPosition. If the target is visible, it scrolls by that child's
     * top offset; for example, with first row 2 and target 4, it uses child index 2. If the target
     * is below the last visible row, the scroll only brings it on screen, so the pending flag asks
     * for a second pass once idle.
     */
    private fun smoothMoveToPosition(view: RecyclerView, position: Int) {
        val firstItemPosition = view.getChildLayoutPosition(view.getChildAt(0))
        val lastItemPosition =
            view.getChildLayoutPosition(view.getChildAt(view.childCount - 1))
        val msg =
            "smoothMoveToPosition: firstItemPosition::$firstItemPosition lastItemPosition::$lastItemPosition\n"
        if (DebugConfig.debug) {
            Log.d("Log", msg)
        }
        if (position < firstItemPosition) {
            view.smoothScrollToPosition(position)
        } else if (position <= lastItemPosition) {
            val movePosition = position - firstItemPosition
            // Keeps the index within the attached children before getChildAt is used.
            if (movePosition in 0 until view.childCount) {
                view.smoothScrollBy(0, view.getChildAt(movePosition).top)
            }
        } else {
            view.smoothScrollToPosition(position)
            pendingPosition = position
            pendingScroll = true
        }
    }

    /**
     * Stops the spinner and re-enables pulling so a refresh can be tried again. The error view is
     * set only when the adapter holds no data, so rows already shown stay in place.
     */
    override fun requestError(errorMsg: String?) {
        super.requestError(errorMsg)
        val mBinding = this.mBinding
        mBinding.refreshLayout.isRefreshing = false
        mBinding.refreshLayout.isEnabled = true
        if (adapter.data.isNullOrEmpty()) {
            adapter.setEmptyView(getErrorView(adapter.recyclerView))
        }
    }
}
