package com.zaldebex.health.modules.home.helper

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Fades an image (the home header background) out while a list scrolls up, through
 * SyncRecyclerViewScrollListener.
 */
class ScrollSyncHelper(val context: Context) {

    /** px added to both ends of the fade distance. */
    val offset: Float = 0f

    fun syncRecyclerViewScroll(recyclerView: RecyclerView, target: ImageView) {
        recyclerView.addOnScrollListener(SyncRecyclerViewScrollListener(this, target))
    }
}
