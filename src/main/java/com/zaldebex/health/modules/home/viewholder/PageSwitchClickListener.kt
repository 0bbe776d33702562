/*
 * Click listener that moves a pager to a fixed position, with type choosing whose pager.
 * PAGE_SWITCH casts holder to TopViewHolder, any other value casts it to
 * MyMonitoringRecordActivity.TabAdapter, and a holder of the wrong class throws
 * ClassCastException.
 */
package com.zaldebex.health.modules.home.viewholder

import android.view.View
import com.zaldebex.health.modules.my.ui.MyMonitoringRecordActivity

/**
 * tab标签点击事件监听器
 */
class PageSwitchClickListener(
    private val position: Int,
    private val type: Int,
    private val holder:Any
    ) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when(type){
            PAGE_SWITCH -> {
                (holder as TopViewHolder).viewPager?.currentItem = position
            }
            else -> {
                (holder as MyMonitoringRecordActivity.TabAdapter).viewPager?.currentItem = position
            }
        }
    }

    companion object {
        const val PAGE_SWITCH = 0
    }
}
