/*
 * Stops the refresh layout from taking a gesture that starts mostly sideways near the top. That
 * gesture is then left to the children. The down point is stored, and the first move decides. A
 * mostly horizontal move starting within 180 dp of the top sets vpIsDragging, and every later
 * event returns false until up or cancel clears it.
 */
package com.zaldebex.health.widgets

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class VpSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    var vpIsDragging = false
    var x1 = 0f
    var y1 = 0f
    var x2 = 0f
    var y2 = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                x1 = ev!!.x
                y1 = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (vpIsDragging) return false
                x2 = ev!!.x
                y2 = ev.y
                // For example, at density 3 the limit is 540 pixels from the top of the view, and
                // a move of 30 sideways and 10 down counts as horizontal.
                if (abs(x1 - x2) > abs(y1 - y2) && y1 <= (180 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()) {
                    vpIsDragging = true
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> vpIsDragging = false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
