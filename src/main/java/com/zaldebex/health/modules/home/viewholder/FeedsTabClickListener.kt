/*
 * Click listener that switches the feed holder's ViewPager2 to the tab position it was created
 * with.
 */
package com.zaldebex.health.modules.home.viewholder

import android.view.View

internal class FeedsTabClickListener(
    private val feedsHolder: FeedsViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        feedsHolder.viewPager?.currentItem = position
    }
}
