// Stand-in for ParentRecyclerView of the persistent-recyclerview library (com.stone.persistent.recyclerview,
// not served on Maven Central): the outer list of a nested-scrolling page. On each layout pass its last
// item (the page holding the inner list) is given the list's own height, so the inner list fills the screen.
package com.stone.persistent.recyclerview.library

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class ParentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    fun handleGlobalLayout() {
        val count = adapter?.itemCount ?: return
        if (count == 0 || height == 0) return
        val last = layoutManager?.findViewByPosition(count - 1) ?: return
        val params = last.layoutParams ?: return
        if (params.height != height) {
            params.height = height
            last.layoutParams = params
        }
    }
}
