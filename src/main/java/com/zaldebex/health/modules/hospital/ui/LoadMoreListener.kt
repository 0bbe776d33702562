/*
 * Handles load-more for two paged lists: kind 0 drives ChooseHospitalActivity and any other kind
 * drives MoveDataListActivity. Each branch turns off pull-to-refresh so a refresh cannot overlap
 * the page fetch. It then raises the activity's pageNum before asking the view model for that
 * page.
 */
package com.zaldebex.health.modules.hospital.ui

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.widgets.index.IndexBar.ScrollListener

class LoadMoreListener(
    val activity: BaseActivity<*, *>,
    val kind: Int,
) : OnLoadMoreListener, ScrollListener {
    override fun onLoadMore() {
        when(kind) {
            0 -> {
                // If kind and the activity's real type disagree, this cast throws
                // ClassCastException.
                val chooseActivity = activity as ChooseHospitalActivity
                chooseActivity.run {
                    mBinding.refreshLayout.isEnabled = false
                    mViewModel.getHospitalPageListForApp(
                        city = city,
                        latitude = latitude,
                        longitude = longitude,
                        startPage = ++pageNum,
                    )
                }
            }
            else -> {
                val moveActivity = activity as MoveDataListActivity
                moveActivity.run {
                    mBinding.refreshLayout.isEnabled = false
                    mViewModel.getFetalMovePageList(++pageNum)
                }
            }
        }
    }
}
