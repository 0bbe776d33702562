/*
 * Draws a fetal monitoring strip chart: an upper band for heart rate and a lower band for
 * contraction pressure, with a fixed grid, axis labels, minute labels and the sample trace given
 * through setDataList. onLayout must run before a frame is meaningful, because it derives the band
 * tops, vertical scales and point spacing from the view size, and onDraw only reads them. Each
 * sample gives its heartRate to the upper trace and its minValue to the lower trace, and bits 4
 * and 8 of its maxValue give a small mark. The list is held by reference and read while holding a
 * lock on the view.
 */
package com.zaldebex.health.modules.fetalHeart.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import com.zaldebex.health.R
import debug.DebugConfig
import java.math.BigDecimal
import java.util.LinkedList

class MonitorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * One grid column in pixels (20dp). Every third column is a major line and one minute label,
     * and leftOffset reuses this width as the strip reserved for the axis labels.
     */
    private val unitWidth: Int
    // 连续点间跳变超过此值时断开连线（防止尖刺）
    private val MAX_HEART_RATE_DIFF = 30
    /**
     * Samples in plot order; the sample at index i is drawn at x = i * pointSpacing from
     * leftOffset.
     */
    private var dataList: LinkedList<FetalSampleTrace.Sample>? = null
    /**
     * The heart-rate band is scaled from fhrMax + padding (220) at its top to fhrMin + padding
     * (60) at its bottom, so padding shifts values in beats per minute, not pixels.
     */
    private val fhrMax = 210
    private val fhrMin = 50
    private val tocoMax = 100
    private var viewWidth = 0
    private var viewHeight = 0
    private val padding = 10

    private var fhrTop = 0f
    private var fhrScale = 0f

    private var tocoTop = 0f
    private var tocoScale = 0f

    /**
     * Overwritten in onLayout so that maxSize samples exactly fill the width right of leftOffset.
     */
    var pointSpacing = 2.0f // 每个点的间隔
    /**
     * Number of samples the plot width holds at 40 samples per grid column; recomputed in
     * onLayout.
     */
    var maxSize = 360

    private val leftOffset: Float

    /**
     * Pixel shift of each minute label to the right of its major grid line.
     */
    private val labelOffset: Int
    private val majorGridPaint: Paint
    private val gridPaint: Paint
    private val dataPaint: Paint
    private val movementMarkBitmap: android.graphics.Bitmap
    private val tocoResetMarkBitmap: android.graphics.Bitmap
    private val zonePaint: Paint
    private val textPaint: Paint

    init {
        unitWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20.0f,
            context.resources.displayMetrics
        ).toInt()
        leftOffset = unitWidth.toFloat()
        labelOffset = 16

        val lineWidth = context.resources.getDimension(R.dimen.fhr_line_width)

        majorGridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.resources.getColor(R.color.monitor_major_grid)
            strokeWidth = 2.0f
        }

        gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.resources.getColor(R.color.monitor_minor_grid)
            strokeWidth = 1.0f
        }

        // Used for both traces and the marks; it has no anti-alias flag, unlike the grid paints.
        dataPaint = Paint(Paint.FILTER_BITMAP_FLAG).apply {
            color = context.resources.getColor(R.color.fhr_curve_color)
            strokeWidth = lineWidth
        }

        movementMarkBitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.fetal_beat_zd)
        tocoResetMarkBitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.fetal_toco_reset_mark)

        zonePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.resources.getColor(R.color.monitor_zone)
        }

        // Chosen from the screen width in pixels, not the view width: below 800px the labels use
        // 18px text, otherwise 28px.
        val width = resources.displayMetrics.widthPixels
        textPaint = Paint()
        if (width < 800) {
            textPaint.textSize = 18.0f
        } else {
            textPaint.textSize = 28.0f
        }
        textPaint.color = Color.BLACK
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.strokeWidth = 2.0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The whole frame is drawn while holding this view's monitor, so other code that locks on
        // the view cannot run in the middle of a frame.
        synchronized(this) {
            // 画背景框
            canvas.drawRect(
                0.0f + leftOffset,
                fhrToY(160),
                viewWidth.toFloat(),
                fhrToY(110),
                zonePaint
            )
            // 横轴时间
            val totalX = pointSpacing * 0
            val offX = totalX.toInt()
            // Index of the first minute label; with a zero offset the labels run from 0min to
            // 9min.
            val start = offX / (unitWidth * 3)

            for (i in start until start + 10) {
                // Labels step by 3 * unitWidth + 1 pixels; with unitWidth 60px, "1min" sits at
                // 181px plus leftOffset and labelOffset.
                val xt = (i * (unitWidth * 3 + 1) - offX).toFloat()
                if (xt + leftOffset + labelOffset < leftOffset) {
                    continue
                }
                // The label baseline is placed halfway between the lowest heart-rate label and the
                // top of the pressure band, in the gap between the two bands.
                canvas.drawText(
                    i.toString() + "min",
                    xt + leftOffset + labelOffset,
                    (fhrToY(fhrMin + padding - 2) + tocoToY(tocoMax - 2)) / 2,
                    textPaint
                )
            }
            // 画背景线
            val totalX1 = pointSpacing * 0
            val offX1 = totalX1.toInt()
            val start1 = offX1 / (unitWidth * 3)

            val msg = "maxSize = $maxSize dataListRemoveCount = ${0} offX = $offX1"
            if (DebugConfig.debug) Log.d("Log", msg)
            // 24 columns of vertical lines, covering the 21 columns that onLayout sets viewWidth
            // to.
            for (i in start1 until start1 + 24) {
                val xf = (i * unitWidth - offX1).toFloat()

                if (xf + leftOffset < leftOffset) {
                    continue
                }
                // Multiples of 3 get the heavier paint, so major lines fall on minute boundaries
                // in both bands.
                if (i % 3 == 0) {
                    canvas.drawLine(
                        xf + leftOffset,
                        fhrToY(fhrMax + padding),
                        (i * unitWidth - offX1).toFloat() + leftOffset,
                        fhrToY(fhrMin + padding),
                        majorGridPaint
                    )

                    canvas.drawLine(
                        (i * unitWidth - offX1).toFloat() + leftOffset,
                        tocoToY(tocoMax),
                        (i * unitWidth - offX1).toFloat() + leftOffset,
                        tocoToY(0),
                        majorGridPaint
                    )
                } else {
                    canvas.drawLine(
                        xf + leftOffset,
                        fhrToY(fhrMax + padding),
                        (i * unitWidth - offX1).toFloat() + leftOffset,
                        fhrToY(fhrMin + padding),
                        gridPaint
                    )
                    canvas.drawLine(
                        (i * unitWidth - offX1).toFloat() + leftOffset,
                        tocoToY(tocoMax),
                        (i * unitWidth - offX1).toFloat() + leftOffset,
                        tocoToY(0),
                        gridPaint
                    )
                }
            }

            // 胎心率
            canvas.drawLine(
                0.0f + leftOffset,
                fhrToY(fhrMin + padding),
                viewWidth.toFloat(),
                fhrToY(fhrMin + padding),
                gridPaint
            )
            // Horizontal heart-rate lines are 20 bpm apart, from 60 up to 220.
            canvas.drawLine(
                0.0f + leftOffset,
                fhrToY(fhrMin + padding + 20),
                viewWidth.toFloat(),
                fhrToY(fhrMin + padding + 20),
                gridPaint
            )
            canvas.drawLine(
                0.0f + leftOffset,
                fhrToY(fhrMin + padding + 40),
                viewWidth.toFloat(),
                fhrToY(fhrMin + padding + 40),
                gridPaint
            )
            canvas.drawLine(
                0f + leftOffset,
                fhrToY(fhrMin + padding + 60),
                viewWidth.toFloat(),
                fhrToY(fhrMin + padding + 60),
                gridPaint
            )
            canvas.drawLine(
                0.0f + leftOffset,
                fhrToY(fhrMin + padding + 80),
                viewWidth.toFloat(),
                fhrToY(fhrMin + padding + 80),
                gridPaint
            )
            canvas.drawLine(
                0.0f + leftOffset,
                fhrToY(fhrMin + padding + 100),
                viewWidth.toFloat(),
                fhrToY(fhrMin + padding + 100),
                gridPaint
            )
            canvas.drawLine(
                0.0f + leftOffset,
                fhrToY(fhrMin + padding + 120),
                viewWidth.toFloat(),
                fhrToY(fhrMin + padding + 120),
                gridPaint
            )
            canvas.drawLine(
                0.0f + leftOffset,
                fhrToY(fhrMin + padding + 140),
                viewWidth.toFloat(),
                fhrToY(fhrMin + padding + 140),
                gridPaint
            )
            canvas.drawLine(
                0.0f + leftOffset,
                fhrToY(fhrMin + padding + 160),
                viewWidth.toFloat(),
                fhrToY(fhrMin + padding + 160),
                gridPaint
            )
            // 宫缩压力
            canvas.drawLine(0.0f + leftOffset, tocoToY(0), viewWidth.toFloat(), tocoToY(0), gridPaint)
            canvas.drawLine(
                0.0f + leftOffset,
                tocoToY(20),
                viewWidth.toFloat(),
                tocoToY(20),
                gridPaint
            )
            canvas.drawLine(
                0.0f + leftOffset,
                tocoToY(40),
                viewWidth.toFloat(),
                tocoToY(40),
                gridPaint
            )
            canvas.drawLine(
                0.0f + leftOffset,
                tocoToY(60),
                viewWidth.toFloat(),
                tocoToY(60),
                gridPaint
            )
            canvas.drawLine(
                0.0f + leftOffset,
                tocoToY(80),
                viewWidth.toFloat(),
                tocoToY(80),
                gridPaint
            )
            canvas.drawLine(
                0.0f + leftOffset,
                tocoToY(100),
                viewWidth.toFloat(),
                tocoToY(100),
                gridPaint
            )


            // 画纵轴刻度-胎心率
            canvas.drawText("60", unitWidth / 2.0f, fhrToY(fhrMin + padding - 2), textPaint)
            canvas.drawText("80", unitWidth / 2.0f, fhrToY(fhrMin + padding + 20 - 2), textPaint)
            canvas.drawText("100", unitWidth / 2.0f, fhrToY(fhrMin + padding + 40 - 2), textPaint)
            canvas.drawText("120", unitWidth / 2.0f, fhrToY(fhrMin + padding + 60 - 2), textPaint)
            canvas.drawText("140", unitWidth / 2.0f, fhrToY(fhrMin + padding + 80 - 2), textPaint)
            canvas.drawText("160", unitWidth / 2.0f, fhrToY(fhrMin + padding + 100 - 2), textPaint)
            canvas.drawText("180", unitWidth / 2.0f, fhrToY(fhrMin + padding + 120 - 2), textPaint)
            canvas.drawText("200", unitWidth / 2.0f, fhrToY(fhrMin + padding + 140 - 2), textPaint)
            canvas.drawText("220", unitWidth / 2.0f, fhrToY(fhrMin + padding + 160 - 2), textPaint)


            // 画纵轴刻度-宫缩压力
            val offset = -4
            canvas.drawText("0", unitWidth / 2.0f, tocoToY(0 + offset), textPaint)
            canvas.drawText("20", unitWidth / 2.0f, tocoToY(20 + offset), textPaint)
            canvas.drawText("40", unitWidth / 2.0f, tocoToY(40 + offset), textPaint)
            canvas.drawText("60", unitWidth / 2.0f, tocoToY(60 + offset), textPaint)
            canvas.drawText("80", unitWidth / 2.0f, tocoToY(80 + offset), textPaint)
            canvas.drawText("100", unitWidth / 2.0f, tocoToY(100 + offset), textPaint)


            // At least two samples are needed because each step draws from the previous sample to
            // the current one.
            if (dataList != null && !dataList!!.isEmpty() && dataList!!.size >= 2) {
                // The loop uses this local reference, so replacing the field through setDataList
                // during the loop does not change the list being walked.
                val dataList = dataList

                for (index in 1 until dataList!!.size) {
                    val v1 = dataList[index - 1].heartRate
                    val v2 = dataList[index].heartRate
                    val toco1 = dataList[index - 1].minValue
                    val toco2 = dataList[index].minValue

                    // Example: with pointSpacing 1.5, samples 9 and 10 are joined from 13.5px to
                    // 15px right of leftOffset.
                    val xSpacing1 = (index - 1) * pointSpacing
                    val xSpacing2 = index * pointSpacing

                    val y1 = fhrToY(v1)
                    val y2 = fhrToY(v2)

                    val yToco1 = tocoToY(toco1)
                    val yToco2 = tocoToY(toco2)
                    val diff = BigDecimal(v1 - v2).abs().toInt()

                    // A segment is drawn only when both heart rates are inside 50..210; a value
                    // such as 0 leaves a gap in the upper trace around that sample.
                    val valueDiff1 = (v1 in 50..210 && v2 in 50..210)
                    if (valueDiff1) {
                        if (diff <= MAX_HEART_RATE_DIFF) {
                            if (xSpacing1 + leftOffset >= leftOffset) {
                                canvas.drawLine(xSpacing1 + leftOffset, y1, xSpacing2 + leftOffset, y2, dataPaint)
                            }
                        } else {
                            if (xSpacing2 + leftOffset >= leftOffset) {
                                canvas.drawPoint(xSpacing2 + leftOffset, y2, dataPaint)
                            }
                        }
                    }
                    // The pressure trace has no range check, so values outside 0..100 are drawn
                    // outside the lower band.
                    if (xSpacing1 + leftOffset >= leftOffset) {
                        // 宫缩
                        canvas.drawLine(xSpacing1 + leftOffset, yToco1, xSpacing2 + leftOffset, yToco2, dataPaint)
                    }
                    // 标记
                    if (xSpacing2 - pointSpacing / 2.0f + leftOffset >= leftOffset) {
                        // Bits 4 and 8 draw the same bar, 2dp wide and spanning 90 to 80 bpm,
                        // centred on the boundary halfway back toward the previous sample.
                        if (dataList[index].maxValue and 4 != 0) {
                            canvas.drawRect(
                                xSpacing2 - pointSpacing / 2.0f + leftOffset,
                                fhrToY(90),
                                xSpacing2 - pointSpacing / 2.0f + leftOffset + TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 2.0f, context.resources.displayMetrics
                                ).toInt(), fhrToY(80), dataPaint
                            )
                        }

                        if (dataList[index].maxValue and 8 != 0) {
                            canvas.drawRect(
                                xSpacing2 - pointSpacing / 2.0f + leftOffset,
                                fhrToY(90),
                                xSpacing2 - pointSpacing / 2.0f + leftOffset + TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 2.0f, context.resources.displayMetrics
                                ).toInt(), fhrToY(80), dataPaint
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear map: y = fhrTop + (220 - heartRate) * fhrScale. With height 760, fhrTop is 18 and
     * fhrScale is 414 / 160 = 2.5875, so 140 bpm maps to 18 + 80 * 2.5875 = 225.
     */
    private fun fhrToY(heartRate: Int): Float {
        return (fhrTop + (fhrMax + padding - heartRate).toFloat() * fhrScale)
    }

    /**
     * Linear map: y = tocoTop + (100 - toco) * tocoScale. With height 760, tocoTop is 484 and
     * tocoScale is 259 / 100 = 2.59, so 50 maps to 613.5.
     */
    private fun tocoToY(toco: Int): Float {
        return (tocoTop + (tocoMax - toco).toFloat() * tocoScale)
    }

    /**
     * Takes both spec sizes as given, whatever the mode, so under wrap_content the view fills the
     * largest size the parent offers.
     */
    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(widthSpecSize, MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The size-derived fields change only when the bounds change; otherwise the values from
        // the last change stay in use.
        if (changed) {
            viewHeight = bottom - top
            viewWidth = right - left

            // 40 samples per whole column. Example: viewWidth 1080 and unitWidth 60 give (1080 -
            // 60) / 60 = 17 columns, so 680 samples.
            maxSize =
                (viewWidth - leftOffset.toInt()) / unitWidth * 20 * 2

            // 处理多余的点
            val size = viewWidth - leftOffset
            // A partial column adds samples in proportion: viewWidth 1000 leaves 940 % 60 = 40px,
            // floor(40 / 60 * 40) = 26, giving 600 + 26 = 626 samples and a spacing of 940 / 626,
            // about 1.50px.
            maxSize += Math.floor((size % unitWidth * 1.0f / unitWidth * 20 * 2).toDouble()).toInt()
            pointSpacing = (viewWidth - leftOffset) / maxSize.toFloat()

            //多余的虚线
            viewWidth = unitWidth * 21

            val height = viewHeight
            // Bands are laid out in 760ths of the height: heart rate from 18 to 432, pressure from
            // 484 to 743. Integer division happens before the conversion to float.
            fhrTop = (height * 18 / 760).toFloat()
            val f5 = (height * 432 / 760).toFloat() - fhrTop
            // The denominator reduces to fhrMax - fhrMin = 160 bpm spread over the band height.
            fhrScale = f5 / (fhrMax + padding - (fhrMin + padding)).toFloat()

            tocoTop = (height * 484 / 760).toFloat()
            val f6 = (height * 743 / 760).toFloat() - tocoTop
            tocoScale = f6 / (tocoMax + 0).toFloat()
        }
    }

    /**
     * Stores the list reference only and does not call invalidate(), so the new samples appear at
     * the next redraw.
     */
    fun setDataList(list: LinkedList<FetalSampleTrace.Sample>?) {
        dataList = list
    }
}
