/*
 * Moves a pager to a fixed position when a tab view is clicked, choosing the host by type. Type 0
 * uses PregnantActivity's pager, type 1 uses OrderListActivity.TabContentAdapter's viewPager, and
 * any other value uses RemainderDetailActivity's pager. The type must match target's class, or the
 * cast throws.
 */
package com.zaldebex.health.modules.home.ui

import android.view.View
import com.zaldebex.health.modules.mall.ui.OrderListActivity
import com.zaldebex.health.modules.remainder.ui.RemainderDetailActivity

class TabSwitchClickListener(private val position : Int,
                             private val type : Int,
                             private val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                (target as PregnantActivity).apply {
                    mBinding.viewPager?.setCurrentItem(position)
                }
            }
            1 -> {
                (target as OrderListActivity.TabContentAdapter).apply {
                    viewPager?.setCurrentItem(position)
                }
            }
            else -> {
                (target as RemainderDetailActivity).apply {
                    mBinding.viewPager?.setCurrentItem(position)
                }
            }
        }
    }
}
