package com.zaldebex.health.widgets

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider between the rows of a vertical list: a line `dividerHeight` px high under every row but
 * the last, starting `marginStart` dp from the left edge.
 */
class RecycleViewDecorator(
    private val marginStart: Float = 0f,
    private val dividerHeight: Int = 1
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = Color.parseColor("#F3F7F8") }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // No line under the last row.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.set(0, 0, 0, dividerHeight)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + marginStart * parent.resources.displayMetrics.density
        val right = (parent.width - parent.paddingRight).toFloat()
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            val top = child.bottom + child.translationY
            canvas.drawRect(left, top, right, top + dividerHeight, paint)
        }
    }
}
