/*
 * Home screen that shows a single list whose sections depend on the user's pregnancy status, with
 * a full-screen placeholder in place of the list while loading or on error. initView builds the
 * adapter and refresh handling, then refreshToken runs before loadIndexInfo and the update check.
 * View-model LiveData observers fill the adapter's week list, article feed and banners in place
 * and notify fixed list positions. updateEmptyState decides between the list and the error view
 * from the global user's status and which lists are empty. Changes to the global user either
 * reapply the status to the adapter or trigger a reload when the data that status needs is
 * missing.
 */
package com.zaldebex.health.modules.home.ui

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.base.BaseFragment
import com.zaldebex.health.databinding.FragmentHomeBinding
import com.zaldebex.health.ext.statusBarHeight
import com.zaldebex.health.modules.dialog.UpdateActivity
import com.zaldebex.health.modules.home.adapter.HomeListAdapter
import com.zaldebex.health.modules.home.helper.ScrollSyncHelper
import com.zaldebex.health.modules.home.viewmodel.HomeViewModel
import com.zaldebex.lib_base.ext.setRefreshColors

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(R.layout.fragment_home) {

    companion object {
        fun newInstance(): HomeFragment = HomeFragment()
    }

    var adapter: HomeListAdapter? = null

    /**
     * Stays true until a userMainInfo with status 1 has been applied. After that, the week list is
     * refilled only when it is empty.
     */
    var firstLoad: Boolean = true
    override fun createObserve() {
        super.createObserve()

        mViewModel.userMainInfo.observe(viewLifecycleOwner) { data ->
                val viewsState = data?.userInfoVo?.pregnantStatus?.toInt()?.let {
                    adapter?.viewState = it
                    adapter?.updateViewVisibility()
                    it
                }
                if (firstLoad || adapter?.weekList.isNullOrEmpty()) {
                    if (viewsState == 1) {
                        adapter?.let { listAdapter ->
                            if (data != null && !data.growthFetusVoList.isNullOrEmpty()) {
                                val list = listAdapter.weekList
                                // The adapter's own list is cleared and refilled, and the top
                                // pager gets that same list object. If weekList is null, nothing
                                // is filled.
                                list?.clear()
                                list?.addAll(data.growthFetusVoList!!)

                                // only fill the top pager when it has no data yet
                                if (listAdapter.topViewHolder?.growthFetuses.isNullOrEmpty()) {
                                    listAdapter.topViewHolder?.updateGrowthFetuses(list)
                                }
                            }
                        }
                        // Runs for status 1 even when there is no growth data, so position 0
                        // always redraws.
                        adapter?.notifyItemChanged(0)
                        firstLoad = false
                    }

                }
                if (viewsState == 1) {
                    updateEmptyState()
                }
            }

        // The feed is replaced only by a non-empty list, so a null or empty emission keeps the
        // previous articles.
        mViewModel.listArticleHome.observe(viewLifecycleOwner) { list ->
            adapter?.shopEmptyView?.isVisible = true
            adapter?.feedsData?.let {
                if (!list.isNullOrEmpty()) {
                    it.clear()
                    it.addAll(list)
                }
            }

            adapter?.notifyItemChanged(2)
            updateEmptyState()
            if (isAdded) {
                // The handler is queued only while the fragment is attached, and runs once this
                // thread's message queue goes idle.
                Looper.myQueue().addIdleHandler(HomeFragmentIdleHandler(this))
            }
        }

        mViewModel.listBanner.observe(viewLifecycleOwner) { t ->
            adapter?.apply {
                bannerList = t
                topViewHolder?.mAdapter?.setDatas(t)
            }
        }
        App.appViewModel.userEvent.observe(viewLifecycleOwner) { user ->
            user ?: return@observe
            // Skipped during a refresh, because the running loadIndexInfo will deliver fresh data
            // anyway.
            if (mBinding.refreshLayout.isRefreshing.not()) {
                // Cached data is reused unless status 1 has no weeks, or status 0 or 2 has no
                // banners. For example, status 2 with an empty bannerList calls loadIndexInfo.
                user.basicInfo?.pregnantStatus?.toInt()?.let { viewState ->
                    if ((adapter?.weekList.isNullOrEmpty().not() || viewState != 1)
                        && (adapter?.bannerList.isNullOrEmpty().not() || viewState != 0 && viewState != 2)
                    ) {
                        adapter?.viewState = viewState
                        adapter?.updateViewVisibility()
                        adapter?.selectWeek(false)
                    } else {
                        loadIndexInfo()
                    }
                }

            }
        }
    }
    override fun initView() {
        if (isAdded) {
            adapter = HomeListAdapter(requireActivity() as AppCompatActivity)
        }
        // -1 marks an absent argument. Any other value presets the adapter's state before the
        // first user data arrives.
        arguments?.getInt("pregnant_state", -1)?.let {
            if (it != -1) {
                adapter?.viewState = it
            }
        }
        //增加状态栏的占位布局
        if (isAdded) {
            // The top margin equals the status bar height, so the list starts below the status
            // bar.
            mBinding.refreshLayout.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
            )
                .apply { setMargins(0, requireActivity().statusBarHeight, 0, 0) }
            val syncHelper = ScrollSyncHelper(requireActivity())
            syncHelper.syncRecyclerViewScroll(mBinding.recyclerView, mBinding.icon)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mBinding.recyclerView.adapter = adapter
        mBinding.refreshLayout.apply {
            setRefreshColors()
            setOnRefreshListener {
                adapter?.feedsData?.clear()
                loadIndexInfo()

            }
        }
        // With no weeks and no feed yet, the loading placeholder is shown in place of the list.
        if (adapter != null && adapter?.weekList.isNullOrEmpty() && adapter?.feedsData.isNullOrEmpty()) {
            mBinding.root.isVisible = true
            mBinding.refreshLayout.isVisible = false
            mBinding.title.text = "加载中..."
            mBinding.backIcon.setImageResource(R.mipmap.ic_main_add)
        }
        // A token refresh comes first, and both the index load and the version check run only
        // after it succeeds.
        refreshTokenAndCheckVersion()
    }


    fun loadIndexInfo() {
        // The spinner is cleared by the success callback here, or by requestError when the request
        // fails.
        mBinding.refreshLayout.isRefreshing = true
        mViewModel.getIndexInfo(showPositionTow = {
            adapter?.shopEmptyView?.isVisible = true
        }, success = {
            adapter?.selectWeek(true)
            mBinding.refreshLayout.isRefreshing = false
        })
    }

    fun refreshTokenAndCheckVersion() {
        mViewModel.refreshToken(success = {
            loadIndexInfo()
            // newApk
            mViewModel.getNewApk(success = {
                val apkUrl = it?.apkUrl
                //打开升级对话框
                if (apkUrl.isNullOrEmpty().not() && apkUrl != "" && isAdded) {
                    val context = requireContext()
                    Intent(context, UpdateActivity::class.java).let { intent ->
                        intent.putExtra("app_version", it)
                        context.startActivity(intent)
                    }
                }
            })
        })
    }

    override fun requestError(desc: String?) {
        super.requestError(desc)
        mBinding.refreshLayout.isRefreshing = false
        updateEmptyState()
    }

    /**
     * The status is read from the global user, not from userMainInfo, so the two can disagree.
     */
    fun updateEmptyState() {
        val user = App.appViewModel.userEvent.value
        val state = user?.basicInfo?.pregnantStatus?.toInt()
        adapter?.let { listAdapter ->
            val feeds = listAdapter.feedsData
            // Since && binds tighter than ||, this means: status 1 with both lists empty, or
            // status 0 or 2 with an empty feed. A null or other status always shows the list.
            if (state == 1 && (listAdapter.weekList.isNullOrEmpty() && feeds.isNullOrEmpty()) ||
                state == 2 && feeds.isNullOrEmpty() || state == 0 && feeds.isNullOrEmpty()
            ) {
                mBinding.root.isVisible = true
                mBinding.title.text = "加载出错,点击重新加载"
                mBinding.backIcon.setImageResource(R.mipmap.ic_home_error_view)
                mBinding.refreshLayout.isVisible = false
                // Each call replaces the previous listener, so a tap triggers only one reload.
                mBinding.title.setOnClickListener {
                    loadIndexInfo()
                }
            } else {
                mBinding.root.isVisible = false
                mBinding.refreshLayout.isVisible = true
            }
        }

    }
}
