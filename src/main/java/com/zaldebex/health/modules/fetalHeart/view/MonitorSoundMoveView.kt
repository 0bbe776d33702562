/*
 * Draws a horizontally scrolling fetal heart rate chart: a grid with minute labels and a value
 * axis, a trace of heart rate samples from a caller-supplied LinkedList, and small bars under
 * samples whose maxValue has bit 4 or 8 set. setDataList must come before addBeat. addBeat appends
 * a sample and, once the list reaches maxSize, sets pendingExpand and requests layout; onLayout
 * then widens maxSize and lineWidth and scrolls to the end. Drags scroll within 0..lineWidth, and
 * a release flings through the Scroller, which computeScroll advances. addBeat and onDraw lock on
 * the view, so a draw never sees a half-applied add.
 */
package com.zaldebex.health.modules.fetalHeart.view

import android.annotation.SuppressLint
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
import com.zaldebex.health.modules.fetalHeart.view.FetalSampleTrace.Sample
import java.math.BigDecimal
import java.util.LinkedList

@SuppressLint("ViewConstructor")
class MonitorSoundMoveView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {
    /**
     * Set only in onLayout when the bounds change; it feeds originY and valueScale.
     */
    private var viewHeight = 0

    /**
     * Both stay 0 until the first changed layout, so until then toUpperY returns 0 for every
     * value.
     */
    private var originY = 0f
    private var valueScale = 0f
    /**
     * Null until setDataList; while null, the !! in addBeat throws inside its try, so the sample
     * is dropped and only a stack trace is printed.
     */
    private var dataList: LinkedList<Sample>? = null
    private var lastPoint: Sample? = null

    /**
     * Appends one sample under the view's lock and schedules a redraw; growth of the visible
     * window is deferred to onLayout.
     */
    fun addBeat(p: Sample) {
        synchronized(this) {
            lastPoint = p
            try {
                // The check runs before the add, so at maxSize 360 a list of 360 sets the flag and
                // holds 361 after the add, which satisfies onLayout's size > maxSize test when
                // layout runs.
                if (dataList!!.size != 0 && dataList!!.size >= maxSize) {
                    pendingExpand = true
                    if (DebugConfig.debug) Log.d("Log", "move addbeat")
                    requestLayout()
                }

                dataList!!.add(p)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            invalidate()
            p.maxValue = 0
            val msg = "dataSize = " + dataList?.size
            if (DebugConfig.debug) Log.d("Log", msg)
        }

    }

    /**
     * Maps a value to screen y, with larger values higher. With a 760 px view, onLayout gives
     * originY 18 and valueScale (720 - 18) / 160 = 4.3875, so 220 maps to 18 and 60 maps to 18 +
     * 160 * 4.3875 = 720.
     */
    fun toUpperY(value: Int): Float {
        return originY + (rangeTop + marginOffset - value) * valueScale
    }

    /**
     * The product uses 0f, so every finite value maps to y = 0.
     */
    fun toLowerY(value: Int): Float {
        return 0f + (lowRangeTop - value) * 0f
    }

    /**
     * The span 210 - 50 = 160 is the divisor of valueScale and gives onDraw its 160 / 20 = 8
     * horizontal grid steps.
     */
    private val rangeTop = 210

    private val rangeBottom = 50

    private val lowRangeTop = 100

    private val marginOffset = 10

    /**
     * 40 dp truncated to whole pixels; at density 3 this is 120 px. One cell holds 40 samples in
     * onLayout's maxSize calculation.
     */
    private val cellSize: Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            40f,
            context.resources.displayMetrics
        ).toInt()

    /**
     * One cell is kept on the left for the value axis, and every x that onDraw computes adds this
     * offset.
     */
    private val leftPadding: Float = cellSize.toFloat()


    private val scroller = Scroller(context)
    /**
     * Obtained once and fed every touch event in dispatchTouchEvent, so the velocity read on
     * ACTION_UP covers the whole gesture.
     */
    private val velocityTracker = VelocityTracker.obtain()
    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.resources.getColor(R.color.half_transparent)
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            resources.displayMetrics
        ).toInt().toFloat()
    }
    /**
     * 0.5 dp is truncated to an Int, which gives 0 at density 1; a stroke width of 0 makes Android
     * draw hairlines.
     */
    private val gridPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.resources.getColor(R.color.line)
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            0.5f,
            resources.displayMetrics
        ).toInt().toFloat()
    }
    private val dataPaint: Paint =
        Paint(Paint.FILTER_BITMAP_FLAG).run {
            color = context.resources.getColor(R.color.basline_fhm)
            strokeWidth =
                context.resources.getDimension(R.dimen.fhm_sound_heartrat_line)
            this
        }


    private val resetPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.resources.getColor(R.color.baseline_bg_fhm)
    }
    /**
     * Text size is chosen from the screen width in raw pixels, not from density.
     */
    private val textPaint: Paint =
        Paint().apply {
            val screenWidth = resources.displayMetrics.widthPixels
            if (screenWidth < 800) {
                textSize = 18f
            } else {
                textSize = 28f
            }
            color = Color.BLACK
            textAlign = Paint.Align.CENTER
            strokeWidth = 2f
        }
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.resources.getColor(R.color.fhm_finger_line_bg)
    }


    /**
     * The largest allowed scrollX. It starts at 0, so dragging is clamped to 0 until the first
     * expansion in onLayout adds to it.
     */
    private var lineWidth = 0
    /**
     * Set by addBeat and cleared by onLayout once it has widened the window.
     */
    private var pendingExpand = false

    private fun setPostion(x: Int) {
        scrollTo(x, 0)
    }

    var last = 0
    /**
     * Defaults used until the first changed layout recomputes both from the view width.
     */
    private var pointSpacing = 2f
    private var maxSize = 360

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
       velocityTracker.addMovement(event)
        // actionMasked is a subset of the bits of action, so the AND equals actionMasked; pointer
        // index bits do not affect the match.
        val pointId = event.action.and(event.actionMasked)
        when (pointId) {
            MotionEvent.ACTION_DOWN -> {
                last = event.x.toInt()
                val msg = "move down last = $last"
                if (DebugConfig.debug) Log.d("Log", msg)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx: Int = Math.abs(event.x - last).toInt()
                //scrollx(当View左边超出了屏幕的时候，scrollx为正值)
                val currentX = event.x.toInt()
                // Moving the finger left makes last - currentX positive and raises scrollX. The
                // result is clamped to 0..lineWidth, and scrollTo is called only for a positive
                // offset.
                var offsetX: Int = scrollX + (last - currentX)
                last = currentX
                if (offsetX < 0) {
                    offsetX = 0
                } else if (offsetX > lineWidth) {
                    offsetX = lineWidth
                }
                if (offsetX > 0) {
                    setPostion(offsetX)
                }
                val msg = "move move offX = $offsetX"
                if (DebugConfig.debug) Log.d("Log", msg)
            }
            MotionEvent.ACTION_UP -> {
                // Velocity is computed in pixels per 500 ms.
                velocityTracker!!.computeCurrentVelocity(500)
                val velocityX = velocityTracker!!.getXVelocity()
                val msg = "move computeVelocity velocityX = $velocityX"
                if (DebugConfig.debug) Log.d("Log", msg)  // 速率为正值时右滑，负值时左滑

                val start: Int = getScrollX()
                // A positive velocity is a rightward swipe, which should lower scrollX, so the
                // sign is flipped. The fling is bounded to x 0..lineWidth with y fixed at 0.
                val velocity = -velocityX.toInt()
                val end: Int = lineWidth
                val top = 0
                val bottom = 0
                if (scroller != null) {
                    scroller!!.fling(start, top, velocity, 0,
                        0, end, bottom, 0)

                }
            }
            else -> {
            }
        }
        return true
    }

    /**
     * Called by the framework during drawing; each call moves to the Scroller's current x while
     * the fling is still running.
     */
    override fun computeScroll() {
        //本段代码为了控制scrollTo（）进行移动
        if (scroller == null) {
            return
        }
        if (scroller!!.computeScrollOffset()) {
            scrollTo(scroller!!.getCurrX(), 0)
        }
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        synchronized(this) {
            val originX =0
            val cell = cellSize

            //绘制时间网格
            var i = 0
            // maxSize 320 gives 320 / 40 / 3 + 3 = 5 labels, spaced three cells plus one pixel
            // apart, with "0min" at the left padding.
            val timeCount = maxSize / 40 / 3 + 3
            val timeWith = cell * 3 + 1
            while (i < timeCount) {
                val time: String = i.toString() + "min"
                canvas.drawText(
                    time,
                    originX + timeWith * i + leftPadding,
                    toUpperY(54),
                    textPaint
                )
                i++
            }

            //绘制竖线
            var j = 0
            // Three vertical lines per label. Every third line, where the labels fall, uses the
            // heavier linePaint and the others use gridPaint. Each line is drawn once in the upper
            // band and once in the lower band.
            while (j < timeCount * 3) {
                if (originX + cell * j + leftPadding >= leftPadding) {
                    if (j % 3 == 0) {
                        canvas.drawLine(
                            originX + cell * j + leftPadding,
                            toUpperY(rangeTop + marginOffset),
                            originX + cell * j + leftPadding,
                            toUpperY(rangeBottom + marginOffset),
                            linePaint
                        )
                        canvas.drawLine(
                            originX + cell * j + leftPadding,
                            toLowerY(lowRangeTop),
                            originX + cell * j + leftPadding,
                            toLowerY(0),
                            linePaint
                        )
                    } else {
                        canvas.drawLine(
                            originX + cell * j + leftPadding,
                            toUpperY(rangeTop + marginOffset),
                            originX + cell * j + leftPadding,
                            toUpperY(rangeBottom + marginOffset),
                            gridPaint
                        )
                        canvas.drawLine(
                            originX + cell * j + leftPadding,
                            toLowerY(lowRangeTop),
                            originX + cell * j + leftPadding,
                            toLowerY(0),
                            gridPaint
                        )
                    }
                }
                j++
            }
            //绘制time网格旁数字的背景
            canvas.drawRect(
                originX + leftPadding,
                toUpperY(160),
                (originX + cell * 3 * timeCount).toFloat(),
                toUpperY(110),
                resetPaint
            )
            //绘制横线************************************************************************
            canvas.drawLine(
                originX + leftPadding, toUpperY(rangeBottom + marginOffset),
                (originX + cell * 3 * timeCount).toFloat(), toUpperY(rangeBottom + marginOffset),
                gridPaint
            )
            // Horizontal lines go at 60 + 20 * l for l = 0..8, which spans 60 to 220 and matches
            // the axis labels. The band rectangle painted just before them hides the vertical
            // lines between values 110 and 160, but not these horizontal lines.
            val valueSize = (rangeTop - rangeBottom) / 20
            var l = 1
            while (l <= valueSize) {
                canvas.drawLine(
                    originX + leftPadding, toUpperY(rangeBottom + marginOffset + l * 20),
                    (originX + cell * 3 * timeCount).toFloat(), toUpperY(rangeBottom + marginOffset + l * 20),
                    gridPaint
                )
                l++
            }
//绘制胎心数据，相邻点用直线连接起来
            if (dataList == null || dataList!!.isEmpty()) {
                return
            }

            if (dataList!!.size < 2) {
                return
            }

            for (m in 1 until dataList!!.size) {
                val prev = dataList!![m - 1]
                val current = dataList!![m]

                val prevValue = prev.heartRate
                val currentValue = current.heartRate

                // Samples are placed by list index, so sample m sits at m * pointSpacing +
                // leftPadding in content coordinates, and scrolling moves the whole trace.
                val x1 = (m - 1 ) * pointSpacing
                val x2 = m  * pointSpacing


                val y1 = toUpperY(prevValue)
                val y2 = toUpperY(currentValue)

                // True when the value changes by at most 30 from the previous sample. For example,
                // 140 to 175 differs by 35, so only the new point is drawn; 140 to 165 is joined
                // by a line.
                var jumpState = BigDecimal(prevValue - currentValue).abs().toInt() <= 30//对比前一秒，跳变状态

                // A segment is drawn only when both values lie in 60..220, so a sample outside
                // that range breaks the trace on both sides.
                if (prevValue >=60 && prevValue <=220 && currentValue>=60&&currentValue<=220) {
                    if (!jumpState) {
                        val normalColor = dataPaint
                        if (originX + x2 + leftPadding >= leftPadding) {
                            canvas.drawPoint(originX + x2 + leftPadding, y2, normalColor)
                        }

                    } else {
                        val normalColor = dataPaint
                        if (originX + x1 + leftPadding >= leftPadding) {
                            canvas.drawLine(originX + x1 + leftPadding, y1, originX + x2 + leftPadding, y2, normalColor)
                        }

                    }
                }

                // Bit 4 and bit 8 of maxValue each draw the same 2 dp bar between values 80 and
                // 90, starting half a spacing left of the sample.
                if (originX + x2 - pointSpacing / 2 + leftPadding >= leftPadding) {

                    if (
                        dataList!![m].maxValue and 4 !=0) {
                        canvas.drawRect(
                            originX + x2 - pointSpacing / 2 + leftPadding, toUpperY(90),
                            originX + x2 - pointSpacing / 2 + leftPadding +
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP, 2f,
                                        context.resources.displayMetrics
                                    ).toInt(), toUpperY(80),
                            dataPaint
                        )
                    }
                    if (dataList!![m].maxValue and 8 !=0 ) {
                        canvas.drawRect(
                            originX + x2 - pointSpacing / 2 + leftPadding, toUpperY(90),
                            originX + x2 - pointSpacing / 2 + leftPadding +
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP, 2f,
                                        context.resources.displayMetrics
                                    ).toInt(), toUpperY(80),
                            dataPaint
                        )
                    }
                }


            }
            // The axis background and labels are drawn at scrollX, so they stay pinned to the left
            // edge while the content scrolls beneath them. The background stops 2 px short of
            // leftPadding.
            var drawPadding = scrollX
            var scrollViewWith =scrollX + leftPadding.toInt()-2
            canvas.drawRect(
                drawPadding.toFloat(),
                0f, (scrollViewWith).toFloat(),toUpperY(58),
                backgroundPaint
            )

            // Each label's baseline sits 2 below its grid value, for example "60" at toUpperY(58),
            // so the text rests just under its line.
            canvas.drawText("60", drawPadding + cell / 2f, toUpperY(58),textPaint)
            canvas.drawText("80", drawPadding + cell / 2f, toUpperY(78),
                textPaint)
            canvas.drawText("100", drawPadding + cell / 2f, toUpperY(98),
                textPaint)
            canvas.drawText("120", drawPadding + cell / 2f, toUpperY(118),
                textPaint)
            canvas.drawText("140", drawPadding + cell / 2f, toUpperY(138),
                textPaint)
            canvas.drawText("160", drawPadding + cell / 2f, toUpperY(158),
                textPaint)
            canvas.drawText("180", drawPadding + cell / 2f, toUpperY(178),
                textPaint)
            canvas.drawText("200", drawPadding + cell / 2f, toUpperY(198),
                textPaint)
            canvas.drawText("220", drawPadding + cell / 2f, toUpperY(218),
                textPaint)

            //绘制体动和宫缩
            canvas.drawText("0",drawPadding + cell / 2f, toLowerY(-4), textPaint)
            // These labels use toLowerY, so their y comes from that mapping, not from the upper
            // band.
            canvas.drawText("20", drawPadding + cell / 2f, toLowerY(16), textPaint)
            canvas.drawText("40", drawPadding + cell / 2f, toLowerY(36), textPaint)
            canvas.drawText("60", drawPadding + cell / 2f, toLowerY(56), textPaint)
            canvas.drawText("80", drawPadding + cell / 2f, toLowerY(76), textPaint)
            canvas.drawText( "100", drawPadding + cell / 2f, toLowerY(96), textPaint)

        }
    }

    /**
     * Handles two cases: widening the window after addBeat flags it, and recomputing maxSize,
     * spacing and vertical scale when the bounds change.
     */
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)

        // Widens the window by 120 samples and lineWidth by 120 spacings (360 px at spacing 3),
        // then jumps to the newest data. The early return skips the resize branch for this pass.
        if (pendingExpand && dataList?.isNotEmpty() == true) {
            val size = dataList!!.size
            if (size > maxSize) {
                pendingExpand = false
                maxSize += 60 * 2
                lineWidth += (pointSpacing * 60*2).toInt()

                val msg = "move onLayout maxSize = $maxSize dataList = ${dataList!!.size}"
                if (DebugConfig.debug) Log.d("Log", msg)

                scrollTo(lineWidth, 0)
                val scrollMsg = "move scrollEnd lineWidth = $lineWidth"
                if (DebugConfig.debug) Log.d("Log", scrollMsg)
                return
            }
        }

        // Width 1080 with 120 px cells gives (1080 - 120) / 120 * 40 = 320 samples, no extra, and
        // spacing 960 / 320 = 3. Width 1000 gives 7 * 40 = 280, plus floor(40 / 120 * 40) = 13,
        // for 293 samples.
        if (changed) {
            viewHeight = bottom - top
            val width = right - left

            // whole cells give 40 points each, the leftover part of a cell adds its share
            maxSize = (width - leftPadding.toInt()) / cellSize * 40
            val remain = width - leftPadding
            val extra = Math.floor((remain % cellSize * 1.0f / cellSize * 40).toDouble()).toInt()
            maxSize += extra
            pointSpacing = remain * 1.0f / maxSize

            // The heart rate band runs from 18/760 to 720/760 of the height; integer division
            // truncates both ends before valueScale spreads the 160-unit span across them.
            val y = (viewHeight * 18 / 760).toFloat()
            originY = y
            valueScale = (viewHeight * 720 / 760 - y) / (rangeTop - rangeBottom)
        }

    }



    /**
     * Takes the spec sizes as they are, whatever the measure mode.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(
            widthMeasureSpec
        )
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    /** The newest sample of the shown list, or null while it is empty. */
    val lastSample: Sample?
        get() = dataList?.peekLast()

    /**
     * Stores the reference. addBeat appends into this same list, so the caller's list grows too,
     * and maxSize and lineWidth are not reset.
     */
    fun setDataList(dataList: LinkedList<Sample>?) {
        this.dataList = dataList
    }
}
