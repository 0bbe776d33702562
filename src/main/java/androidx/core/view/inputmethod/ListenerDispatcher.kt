package androidx.core.view.inputmethod

import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldebex.health.modules.fetalHeart.ui.MonitorRecordListActivity
import com.zaldebex.health.modules.file.adapter.HighFactorsAdapter
import com.zaldebex.health.modules.home.ui.ArticlePageActivity
import com.zaldebex.health.modules.hospital.ui.ChooseHospitalActivity
import com.zaldebex.health.modules.hospital.ui.HospitalFragment
import com.zaldebex.health.modules.hospital.ui.SearchHospitalActivity
import com.zaldebex.health.modules.mall.ui.GoodsListActivity
import com.zaldebex.health.modules.my.fragment.RecordFragment
import com.zaldebex.health.modules.remainder.ui.RemainderActivity

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

// 按 kind 将各类回调分发给 target
class ListenerDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any
) :
    SwipeRefreshLayout.OnRefreshListener,
    OnItemClickListener,
    OnLoadMoreListener {

    /**
     * Load-more turns pull-to-refresh off before bumping the page, so a refresh can't run while
     * the next page is loading. The page counter is pre-incremented, so the field already holds
     * the page being requested.
     */
    override fun onLoadMore() {
        when (kind) {
            7 -> {
                val activity = target as SearchHospitalActivity
                activity.mBinding.refreshLayout.isEnabled = false
                activity.requestHospitals(++activity.pageNum)
            }
            8 -> {
                val activity = target as GoodsListActivity
                activity.mBinding.refreshLayout.isEnabled = false
                val page = ++activity.pageNum
                activity.mViewModel.getGoodsPageListForApp(
                    serviceType = activity.serviceType,
                    startPage = page
                )
            }
            else -> {
                // Every value except 7 and 8 lands here, so those kinds must carry a
                // RecordFragment.
                val fragment = target as RecordFragment
                fragment.mBinding.refreshLayout.isEnabled = false
                fragment.loadPage(++fragment.page)
            }
        }
    }

    /**
     * Only HighFactorsAdapter targets are expected here. Any other target throws on the cast.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // This ignores the adapter argument and the kind, and always toggles the item in the
        // target adapter. Because the whole list is redrawn, the cost grows with the list size.
        val highFactorsAdapter = target as HighFactorsAdapter
        val item = highFactorsAdapter.getItem(position)
        item.isSelect = !item.isSelect
        highFactorsAdapter.notifyDataSetChanged()
    }

    /**
     * Every refresh branch reloads from page 0, and the branches with an adapter first
     * switch load-more off before asking the view model. Kinds 6 and other values hand off to the
     * target's own reload method.
     */
    override fun onRefresh() {
        when (kind) {
            2 -> {
                val activity = target as MonitorRecordListActivity
                // The spinner is set on by hand because this path can also be entered without a
                // user swipe.
                activity.mBinding.swipeRefreshLayout.isRefreshing = true
                activity.adapter.loadMoreModule.isEnableLoadMore = false
                activity.mViewModel.getMonitorPageListForApp(0, activity.monitorType)
            }
            4 -> {
                val activity = target as ArticlePageActivity
                activity.mBinding.swipeRefreshLayout.isRefreshing = true
                activity.adapter.loadMoreModule.isEnableLoadMore = false
                activity.mViewModel.getArticlePageListForApp(activity.categoryId, startPage = 0)
            }
            5 -> {
                val activity = target as ChooseHospitalActivity
                activity.mBinding.refreshLayout.isRefreshing = true
                activity.mAdapter.loadMoreModule.isEnableLoadMore = false
                activity.mViewModel.getHospitalPageListForApp(
                    city = activity.city,
                    latitude = activity.latitude,
                    longitude = activity.longitude,
                    startPage = 0
                )
            }
            6 -> (target as HospitalFragment).loadFunctions()
            else -> (target as RemainderActivity).getDataFromFile()
        }
    }

}
