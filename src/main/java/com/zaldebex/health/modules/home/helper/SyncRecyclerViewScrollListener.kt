/*
 * Fades an image out as a RecyclerView scrolls down and turns it GONE once the scroll passes the
 * fade distance; the helper supplies the context and offset.
 */
package com.zaldebex.health.modules.home.helper

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class SyncRecyclerViewScrollListener(private val config: ScrollSyncHelper, private val target: ImageView) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val dp9Px = config.context.resources.displayMetrics.density * 9f + 0.5f + config.offset
        val dp426Px = config.context.resources.displayMetrics.density * 426f + 0.5f + config.offset
        val scrollOffset = recyclerView.computeVerticalScrollOffset()
        // Fade out over the distance between the two dp positions, scrolling at half speed
        var alpha = 1 - scrollOffset / 2 / (dp426Px - dp9Px)
        // With density 2 the span is 852.5 − 18.5 = 834 px, since the offset added to both cancels
        // out. A scroll offset of 834 gives 1 − 417/834 = 0.5. Halving is integer division, so
        // alpha first goes below zero and the image is hidden at a scroll offset of 1670.
        if (alpha < 0) {
            alpha = 0f
            target.visibility = View.GONE
        } else {
            target.visibility = View.VISIBLE
        }
        target.alpha = alpha
    }
}
