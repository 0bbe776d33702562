/*
 * Draws a horizontally scrollable fetal-monitor chart: a heart-rate curve in an upper band and a
 * toco curve in a lower band, over a grid with minute labels and a left axis column. Samples reach
 * the view through a list handed in by setDataList and appended by addPoint; addPoint and onDraw
 * both lock on the view while touching it. onLayout sets the vertical mapping from the height and
 * the sample capacity from the width. When addPoint finds the list full, it requests layout, and
 * onLayout grows the capacity by 120 samples and scrolls to the end. Dragging scrolls within
 * 0..scrollRange, and a release starts a Scroller fling that computeScroll advances.
 */
package com.zaldebex.health.modules.fetalHeart.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.Scroller
import com.zaldebex.health.R
import debug.DebugConfig
import java.math.BigDecimal
import java.util.LinkedList
import kotlin.math.abs
import kotlin.math.floor

class MonitorMoveView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val gridSpacing: Int
    private val jumpThreshold: Int
    private val maxHeartRate: Int
    private val minHeartRate: Int
    private val maxToco: Int
    private val paddingBpm: Int

    /**
     * offsetX and scaleX give the heart-rate band's vertical offset and pixels per bpm, and
     * offsetY and scaleY do the same for the toco band. All are set in onLayout and stay zero
     * before the first layout, so every value then maps to y = 0.
     */
    private var offsetX = 0f
    private var scaleX = 0f
    private var offsetY = 0f
    private var scaleY = 0f

    private val gridPaint: Paint
    private val gridMajorPaint: Paint
    private val backgroundPaint: Paint
    private val curvePaint: Paint
    private val markerPaint: Paint
    private val textPaint: Paint

    /**
     * Sample capacity of the drawn width. onLayout recomputes it from the view width and grows it
     * by 120 each time the list outgrows it.
     */
    private var maxSize = 60 * 6
    private var pixelsPerPoint = 2f

    private val leftMargin: Float

    /**
     * Largest allowed scrollX in pixels. It starts at 0, so dragging and flinging cannot move the
     * chart until the first capacity growth.
     */
    private var scrollRange = 0
    private var lastTouchX = 0
    /**
     * Layout height recorded in onLayout, used as the bottom edge of the lower axis-column fill.
     */
    private var height = 0
    /**
     * Set by addPoint when the list is full and cleared by onLayout once it has grown the
     * capacity.
     */
    private var pendingExpand = false

    private val scroller: Scroller
    private val velocityTracker: VelocityTracker

    private var dataList: LinkedList<FetalSampleTrace.Sample>? = null
    private var latestPoint: FetalSampleTrace.Sample? = null

    init {
        // 20dp truncated to whole pixels; gridSpacing takes the same value, so one grid cell is
        // exactly as wide as the left margin.
        leftMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            context.resources.displayMetrics
        ).toInt().toFloat()
        gridSpacing = leftMargin.toInt()

        // A heart-rate change above 30 bpm between neighbours breaks the curve, rates outside
        // 50..210 are not drawn, and the 10 bpm padding puts the top of the scale at 220.
        jumpThreshold = 30
        maxHeartRate = 210
        minHeartRate = 50
        maxToco = 100
        paddingBpm = 10

        pixelsPerPoint = 2f
        maxSize = 60 * 6

        scroller = Scroller(context)
        velocityTracker = VelocityTracker.obtain()

        val thickness = context.resources.getDimension(R.dimen.user_defined_margin_1_5)

        gridMajorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        gridMajorPaint.color = context.resources.getColor(R.color.coordinate_line_color)
        gridMajorPaint.strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            context.resources.displayMetrics
        ).toInt().toFloat()

        gridPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        gridPaint.color = context.resources.getColor(R.color.grid_line_color)
        gridPaint.strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            0.5f,
            context.resources.displayMetrics
        ).toInt().toFloat()

        // Used for the heart-rate curve, the toco curve and the marker bars alike.
        curvePaint = Paint(Paint.FILTER_BITMAP_FLAG).apply {
            color = context.resources.getColor(R.color.contraction_line_color)
            strokeWidth = thickness
        }

        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.resources.getColor(R.color.bg)
        }

        // Text size is chosen from the raw screen width in pixels, not from the view's own width.
        val screenWidth = resources.displayMetrics.widthPixels
        textPaint = Paint().apply {
            if (screenWidth < 800) {
                textSize = 18f
            } else {
                textSize = 28f
            }
            color = Color.BLACK
            textAlign = Paint.Align.CENTER
            strokeWidth = 2f
        }

        markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.resources.getColor(R.color.monitor_move_collect_line)
        }
    }

    /**
     * Scrolls the canvas content; y is pinned at 0 so only horizontal scrolling happens.
     */
    private fun setPostion(offX: Int) {
        scrollTo(offX, 0)
    }

    /**
     * The list must already be set by setDataList; otherwise the null assertion throws, the catch
     * prints it, and the sample is dropped while the view still redraws.
     */
    fun addPoint(sample: FetalSampleTrace.Sample) {
        synchronized(this) {
            latestPoint = sample

            try {
                // The check runs before the add, so at capacity C the (C+1)th sample raises the
                // flag and onLayout then sees size C+1 > C.
                if (dataList!!.size != 0 && dataList!!.size >= maxSize) {
                    pendingExpand = true
                    if (DebugConfig.debug) {
                        Log.d("Log", "move addbeat")
                    }
                    requestLayout()
                }
                dataList!!.add(sample)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            invalidate()

            // Resets the added sample's maxValue, whose bits 4 and 8 onDraw reads as marker flags.
            sample.maxValue = 0
            val dataSizeMsg = "dataSize = " + dataList?.size
            if (DebugConfig.debug) {
                Log.d("Log", dataSizeMsg)
            }
        }
    }

    /**
     * Example with height 760: offsetX = 18 and scaleX = (432 - 18) / 160 ≈ 2.59, so 140 bpm maps
     * to 18 + 2.59 × 80 ≈ 225 px and 220 bpm to the band top at 18.
     */
    fun heartRateToY(bpm: Int): Float {
        return offsetX + scaleX * (maxHeartRate + paddingBpm - bpm)
    }

    /**
     * Example with height 760: offsetY = 484 and scaleY = (743 - 484) / 100 = 2.59, so a value of
     * 50 maps to about 613 px and 0 to the band bottom at 743.
     */
    fun tocoToY(value: Int): Float {
        return offsetY + scaleY * (maxToco - value)
    }

    override fun computeScroll() {
        if (scroller == null) return

        // scrollTo redraws the view, and the redraw calls computeScroll again, so the fling keeps
        // stepping until the Scroller reports it has finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        velocityTracker.addMovement(event)

        when (event.action and event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x.toInt()
                val moveMsg = "move down last = $lastTouchX"
                if (DebugConfig.debug) {
                    Log.d("Log", moveMsg)
                }
                return true
            }
            // The new scrollX is the previous one plus the finger's leftward travel since the last
            // event, clamped to 0..scrollRange.
            MotionEvent.ACTION_MOVE -> {
                abs(event.x - lastTouchX)
                val currentX = scrollX
                val eventX = event.x.toInt()
                var scrollOffset = lastTouchX - eventX
                lastTouchX = eventX

                scrollOffset += currentX
                if (scrollOffset < 0) {
                    scrollOffset = 0
                } else if (scrollOffset > scrollRange) {
                    scrollOffset = scrollRange
                }

                if (scrollOffset > 0) {
                    setPostion(scrollOffset)
                }
                val moveMsg = "move move offX = $scrollOffset"
                if (DebugConfig.debug) {
                    Log.d("Log", moveMsg)
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Velocity is measured in pixels per 500 ms. It is negated for the fling because
                // moving the finger right should lower scrollX, and the fling is bounded to
                // 0..scrollRange.
                velocityTracker.computeCurrentVelocity(500)
                val velocityX = velocityTracker.xVelocity
                val computeMsg = "move computeVelocity velocityX = $velocityX"
                if (DebugConfig.debug) {
                    Log.d("Log", computeMsg)
                }
                scroller?.fling(scrollX, 0, -velocityX.toInt(), 0, 0, scrollRange, 0, 0)
                return true
            }
        }
        return true
    }

    /**
     * getLast and setLast read and overwrite the touch x used as the base of the next drag step.
     */
    fun getLast(): Int {
        return lastTouchX
    }

    fun setLast(last: Int) {
        lastTouchX = last
    }

    /** The newest sample of the shown list, or null while it is empty. */
    val lastSample: FetalSampleTrace.Sample?
        get() = dataList?.peekLast()

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it appear on the
     * next redraw without going through the lock.
     */
    fun setDataList(list: LinkedList<FetalSampleTrace.Sample>?) {
        dataList = list
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(this) {
            val bpmStep = 10
            // Example: maxSize 1040 gives 1040 / 40 = 26 cells, then 26 / 3 = 8, plus 3 = 11
            // minute labels and 33 vertical lines, which reach past the visible width into the
            // scrollable area.
            val majorLines = (maxSize / 40) / 3 + 3
            for (i in 0 until majorLines) {
                // Labels sit about three cells apart (120 samples each), vertically midway between
                // the toco top and the 58 bpm level, in the gap between the two bands.
                canvas.drawText(
                    "${i}min",
                    (gridSpacing * 3 + 1).toFloat() * i.toFloat() + leftMargin + 0,
                    (tocoToY(98) + heartRateToY(48 + bpmStep)) / 2,
                    textPaint
                )
            }

            // Every third line uses the stronger paint. Each line is drawn in the heart-rate band
            // and the toco band separately, leaving the gap between them bare.
            for (i in 0 until majorLines * 3) {
                if (gridSpacing * i + leftMargin >= leftMargin) {
                    if (i % 3 == 0) {
                        canvas.drawLine(
                            gridSpacing * i + leftMargin,
                            heartRateToY(210 + bpmStep),
                            leftMargin + gridSpacing * i,
                            heartRateToY(50 + bpmStep),
                            gridMajorPaint
                        )
                        canvas.drawLine(
                            leftMargin + gridSpacing * i,
                            tocoToY(100),
                            leftMargin + gridSpacing * i,
                            tocoToY(0),
                            gridMajorPaint
                        )
                    } else {
                        canvas.drawLine(
                            gridSpacing * i + leftMargin,
                            heartRateToY(210 + bpmStep),
                            leftMargin + gridSpacing * i,
                            heartRateToY(50 + bpmStep),
                            gridPaint
                        )
                        canvas.drawLine(
                            leftMargin + gridSpacing * i,
                            tocoToY(100),
                            leftMargin + gridSpacing * i,
                            tocoToY(0),
                            gridPaint
                        )
                    }
                }
            }

            // Right end of the horizontal lines, measured from x = 0 rather than from the left
            // margin.
            val rightEdge = gridSpacing * (majorLines * 3).toFloat()

            // Shades the 110–160 bpm band. It is drawn after the vertical lines, so it hides them
            // there, and before the horizontal lines, so those stay on top.
            canvas.drawRect(
                leftMargin + 0,
                heartRateToY(160),
                rightEdge,
                heartRateToY(110),
                backgroundPaint
            )

            // Draw horizontal grid lines
            canvas.drawLine(leftMargin, heartRateToY(50 + bpmStep), rightEdge, heartRateToY(50 + bpmStep), gridPaint)
            canvas.drawLine(leftMargin, heartRateToY(70 + bpmStep), rightEdge, heartRateToY(70 + bpmStep), gridPaint)
            canvas.drawLine(leftMargin, heartRateToY(90 + bpmStep), rightEdge, heartRateToY(90 + bpmStep), gridPaint)
            canvas.drawLine(leftMargin, heartRateToY(110 + bpmStep), rightEdge, heartRateToY(110 + bpmStep), gridPaint)
            canvas.drawLine(leftMargin, heartRateToY(130 + bpmStep), rightEdge, heartRateToY(130 + bpmStep), gridPaint)
            canvas.drawLine(leftMargin, heartRateToY(150 + bpmStep), rightEdge, heartRateToY(150 + bpmStep), gridPaint)
            canvas.drawLine(leftMargin, heartRateToY(170 + bpmStep), rightEdge, heartRateToY(170 + bpmStep), gridPaint)
            canvas.drawLine(leftMargin, heartRateToY(190 + bpmStep), rightEdge, heartRateToY(190 + bpmStep), gridPaint)
            canvas.drawLine(leftMargin, heartRateToY(210 + bpmStep), rightEdge, heartRateToY(210 + bpmStep), gridPaint)
            // Toco lines at every 20 units from 0 to 100.
            canvas.drawLine(leftMargin, tocoToY(0), rightEdge, tocoToY(0), gridPaint)
            canvas.drawLine(leftMargin, tocoToY(20), rightEdge, tocoToY(20), gridPaint)
            canvas.drawLine(leftMargin, tocoToY(40), rightEdge, tocoToY(40), gridPaint)
            canvas.drawLine(leftMargin, tocoToY(60), rightEdge, tocoToY(60), gridPaint)
            canvas.drawLine(leftMargin, tocoToY(80), rightEdge, tocoToY(80), gridPaint)
            canvas.drawLine(leftMargin, tocoToY(100), rightEdge, tocoToY(100), gridPaint)

            // Both curves, the axis column and its labels appear only once the list holds at least
            // two samples.
            if (dataList != null && dataList!!.isNotEmpty() && dataList!!.size >= 2) {
                val size = dataList!!.size

                // Each step draws the segment from sample i-1 to sample i. x grows by
                // pixelsPerPoint per index, and scrollX shifts the whole drawing.
                for (i in 1 until size) {
                    val t1 = i - 1
                    val last = dataList!![t1]
                    val cur = dataList!![i]

                    val hr1 = last.heartRate
                    val hr2 = cur.heartRate

                    val z1 = last.minValue
                    val z2 = cur.minValue

                    val x1 = t1 * pixelsPerPoint
                    val x2 = i * pixelsPerPoint

                    val y1 = heartRateToY(hr1)
                    val y2 = heartRateToY(hr2)

                    val y3 = tocoToY(z1)
                    val y4 = tocoToY(z2)

                    val diff = BigDecimal(hr1 - hr2).abs().toInt()

                    // A jump larger than the threshold is drawn as a single point instead of a line
                    if (hr1 >= minHeartRate && hr1 <= maxHeartRate &&
                        hr2 >= minHeartRate && hr2 <= maxHeartRate) {
                        // Both rates already lie in 50..210 here. For example, 140 followed by 175
                        // gives a diff of 35, which is over 30, so only a dot is drawn at the new
                        // sample.
                        if (diff <= jumpThreshold) {
                            if (x1 + leftMargin >= leftMargin) {
                                canvas.drawLine(x1 + leftMargin, y1, x2 + leftMargin, y2, curvePaint)
                            }
                        } else {
                            if (x2 + leftMargin >= leftMargin) {
                                canvas.drawPoint(x2 + leftMargin, y2, curvePaint)
                            }
                        }
                    }

                    // The toco curve uses each sample's minValue and is drawn for every pair, with
                    // no range or jump check.
                    if (x1 + leftMargin >= leftMargin) {
                        canvas.drawLine(x1 + leftMargin, y3, x2 + leftMargin, y4, curvePaint)
                    }

                    if (x2 - pixelsPerPoint / 2 + leftMargin >= leftMargin) {
                        // Bit 4 and bit 8 draw the same 2dp-wide bar between 80 and 90 bpm,
                        // starting half a sample step left of the sample.
                        if ((dataList!![i].maxValue and 4) != 0) {
                            canvas.drawRect(
                                x2 - pixelsPerPoint / 2 + leftMargin,
                                heartRateToY(90),
                                x2 - pixelsPerPoint / 2 + leftMargin +
                                        TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_DIP,
                                            2f,
                                            context.resources.displayMetrics
                                        ).toInt(),
                                heartRateToY(80),
                                curvePaint
                            )
                        }
                        if ((dataList!![i].maxValue and 8) != 0) {
                            canvas.drawRect(
                                x2 - pixelsPerPoint / 2 + leftMargin,
                                heartRateToY(90),
                                x2 - pixelsPerPoint / 2 + leftMargin +
                                        TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_DIP,
                                            2f,
                                            context.resources.displayMetrics
                                        ).toInt(),
                                heartRateToY(80),
                                curvePaint
                            )
                        }
                    }
                }

                // Both rectangles and the labels below are offset by scrollX, so the axis column
                // stays fixed on screen while the grid and curves scroll under it.
                val left1 = 0.0f + scrollX
                val right1 = leftMargin + scrollX - 2
                val top1 = heartRateToY(58)
                val left2 = 0.0f + scrollX
                val top2 = tocoToY(100) - 5
                val right2 = leftMargin + scrollX - 2
                val bottom = height.toFloat()

                canvas.drawRect(left1, 0.0f, right1, top1, markerPaint)
                canvas.drawRect(left2, top2, right2, bottom, markerPaint)

                // Labels are centred in the left margin, with each baseline 2 bpm below its grid
                // line; the toco labels below sit 4 units below theirs.
                canvas.drawText("60", gridSpacing / 2.0f + scrollX, heartRateToY(58), textPaint)
                canvas.drawText("80", gridSpacing / 2.0f + scrollX, heartRateToY(78), textPaint)
                canvas.drawText("100", gridSpacing / 2.0f + scrollX, heartRateToY(98), textPaint)
                canvas.drawText("120", gridSpacing / 2.0f + scrollX, heartRateToY(118), textPaint)
                canvas.drawText("140", gridSpacing / 2.0f + scrollX, heartRateToY(138), textPaint)
                canvas.drawText("160", gridSpacing / 2.0f + scrollX, heartRateToY(158), textPaint)
                canvas.drawText("180", gridSpacing / 2.0f + scrollX, heartRateToY(178), textPaint)
                canvas.drawText("200", gridSpacing / 2.0f + scrollX, heartRateToY(198), textPaint)
                canvas.drawText("220", gridSpacing / 2.0f + scrollX, heartRateToY(218), textPaint)

                canvas.drawText("0", gridSpacing / 2.0f + scrollX, tocoToY(-4), textPaint)
                canvas.drawText("20", gridSpacing / 2.0f + scrollX, tocoToY(16), textPaint)
                canvas.drawText("40", gridSpacing / 2.0f + scrollX, tocoToY(36), textPaint)
                canvas.drawText("60", gridSpacing / 2.0f + scrollX, tocoToY(56), textPaint)
                canvas.drawText("80", gridSpacing / 2.0f + scrollX, tocoToY(76), textPaint)
                canvas.drawText("100", gridSpacing / 2.0f + scrollX, tocoToY(96), textPaint)
            }
        }
    }

    /**
     * Runs both after requestLayout from addPoint and on size changes; growing the capacity takes
     * priority over recomputing the geometry.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Once the data outgrows the visible capacity, extend it and scroll to the end
        if (pendingExpand && dataList != null && dataList!!.isNotEmpty() && dataList!!.size > maxSize) {
            // Clearing the flag first means one full signal grows the capacity only once, by 120
            // samples and 120 × pixelsPerPoint pixels of scroll range.
            pendingExpand = false
            maxSize += 120
            scrollRange += (120 * pixelsPerPoint).toInt()

            val expandMsg = "move onLayout maxSize = $maxSize dataList = ${dataList!!.size}"
            if (DebugConfig.debug) {
                Log.d("Log", expandMsg)
            }

            // Jumps to the right end so the newest samples are in view.
            scrollTo(scrollRange, 0)

            val scrollMsg = "move scrollEnd lineWidth = $scrollRange"
            if (DebugConfig.debug) {
                Log.d("Log", scrollMsg)
            }
            // Returning here skips the geometry branch for this pass even if the bounds changed.
            return
        }

        if (changed) {
            height = bottom - top
            val width = right - left

            // Capacity is 40 samples per grid cell, plus a share for the partial last cell.
            // Example with leftMargin and gridSpacing of 40: width 1070 gives 1030 / 40 = 25 cells
            // → 1000, plus floor(30 / 40 × 40) = 30, for 1030. Any growth made earlier is
            // replaced.
            maxSize = (width - leftMargin.toInt()) / gridSpacing * 40
            maxSize += (floor(((width - leftMargin) % gridSpacing * 1.0f / gridSpacing * 40).toDouble())).toInt()

            // This comes to gridSpacing / 40 pixels per sample; the example above gives 1030 /
            // 1030 = 1.
            pixelsPerPoint = (width - leftMargin) * 1.0f / maxSize

            // The bands are fixed fractions of the height: heart rate from 18/760 to 432/760 and
            // toco from 484/760 to 743/760. Integer division truncates each edge to whole pixels
            // before the scale is derived.
            offsetX = (height * 18 / 760).toFloat()
            scaleX = (height * 432 / 760).toFloat() - offsetX
            scaleX /= (maxHeartRate + paddingBpm - (minHeartRate + paddingBpm))

            offsetY = (height * 484 / 760).toFloat()
            scaleY = (height * 743 / 760).toFloat() - offsetY
            scaleY /= (maxToco - 0)
        }
    }

    /**
     * Takes the parent's sizes as given, whatever the measure mode, so the view never asks for
     * extra width to hold grown content.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }
}
