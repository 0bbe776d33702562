/*
 * Draws a tab label in two colors split at a vertical line, so during a swipe part of the text
 * shows the selected color and the rest the normal color. onScrolled, onSelected and onUnselected
 * only record offset and side, and drawTab reads them on the next draw.
 */
package github.xuqk.kdtablayout.widget.tab

import android.annotation.SuppressLint
import android.graphics.Canvas

@SuppressLint("ViewConstructor")
class KDColorClipTextTab protected constructor(): KDSizeMorphingTextTab(null, null) {

    /**
     * 0 means fully normal color and 1 fully selected; values in between make drawTab split the
     * text.
     */
    @JvmField
    var offset: Float = 0f
    @JvmField
    var selectedOnLeft: Boolean = false

    override fun drawTab(canvas: Canvas) {
        beforeDraw()
        paint.getFontMetrics(fontMetrics)
        // Baseline that centers the text box vertically: half the height, plus half the font's
        // ascent-to-descent span, minus descent.
        val yPos = (height / 2) + ((fontMetrics.descent - fontMetrics.ascent) / 2) - fontMetrics.descent
        when (offset) {
            0f -> {
                paint.color = normalTextColor
                canvas.drawText(text, (width / 2).toFloat(), yPos, paint)
            }
            1f -> {
                paint.color = selectedTextColor
                canvas.drawText(text, (width / 2).toFloat(), yPos, paint)
            }
            else -> {
                // Split the text at the scroll position, each part clipped and drawn in its own color
                if (selectedOnLeft) {
                    // Example: width 200 and offset 0.25 give 50, so the leftmost 50 pixels are
                    // drawn in the selected color.
                    val separatePoint = (width * offset).toInt()
                    drawClipped(canvas, text, selectedTextColor, yPos, 0, separatePoint, height)
                    drawClipped(canvas, text, normalTextColor, yPos, separatePoint, width, height)
                } else {
                    // Example: width 200 and offset 0.25 give 150, so only the rightmost 50 pixels
                    // are drawn in the selected color.
                    val separatePoint = (width * (1 - offset)).toInt()
                    drawClipped(canvas, text, normalTextColor, yPos, 0, separatePoint, height)
                    drawClipped(canvas, text, selectedTextColor, yPos, separatePoint, width, height)
                }
            }
        }
        afterDraw()
    }

    fun drawClipped(canvas: Canvas, s: String, color: Int, yPos: Float,
                    left: Int, right: Int, bottom: Int) {
        paint.color = color
        // Save and restore keep this clip from limiting the second call or later drawing.
        canvas.save()
        canvas.clipRect(left, 0, right, bottom)
        canvas.drawText(s, (width / 2).toFloat(), yPos, paint)
        canvas.restore()
    }

    override fun onScrolled(offset: Float, selectedOnLeft: Boolean) {
        super.onScrolled(offset, selectedOnLeft)
        this.offset = offset
        this.selectedOnLeft = selectedOnLeft
    }
    override fun onUnselected() {
        super.onUnselected()
        this.offset = 0f
    }

    override fun onSelected() {
        super.onSelected()
        this.offset = 1f
    }
}
