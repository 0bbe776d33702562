/*
 * Draws a horizontal ruler of ticks and numeric labels, placed inside a scroll view, and maps the
 * scroll offset to a value. Tick 0 is drawn half a screen width in, and onMeasure adds a full
 * screen width, so that every tick can scroll to the screen centre. onScrollPositionChanged turns
 * a scroll offset into a value for the listener. setDefaultScaleValue and setScaleScroll do the
 * reverse through the scroll view given to setHorizontalScrollView. The range setters only change
 * fields, so they show at the next measure and draw.
 */
package com.zaldebex.health.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.zaldebex.health.R
import cache.AppPaths
import java.text.DecimalFormat
import ui.ScrollTouchListener

class RuleView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * This tick length and the two below are in dp; onDraw converts them to pixels.
     */
    private val shortTickLength = 7f
    /**
     * Pixel gap between neighbouring ticks; init replaces it with 8 dp rounded to whole pixels,
     * e.g. 16 at density 2.
     */
    private var tickSpacing = 10f
    private val mediumTickLength = 13f
    private val longTickLength = 26f
    private var textSize: Float = 0f
    private val ticksPerUnit = 10 // how many small ticks on unit
    /**
     * Value span of ticksPerUnit ticks, so each tick is worth unitValue / ticksPerUnit, which is 1
     * by default.
     */
    private var unitValue = 10    // how many unit for labels spacing
    private var maxValue = 230
    private var minValue = 50
    /**
     * Half the screen width in pixels; x position of tick 0, so a scroll offset of 0 puts minValue
     * at the centre.
     */
    private var centerX = 0f
    private val valueFormat = DecimalFormat("0")
    private val displayMetrics = DisplayMetrics()
    var listener: OnValueChangeListener? = null
    /**
     * Last offset passed to onScrollPositionChanged.
     */
    var scrollWidth = 0
    private var horizontalScrollView: MyHorizontalScrollView? = null
    /**
     * Recomputed in onDraw as the pixel width of ticksPerUnit ticks, so labels line up with long
     * ticks.
     */
    private var labelSpacing = 10f
    var paint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    companion object { const val INITIAL_ZERO = 0 }

    interface OnValueChangeListener { fun onValueChanged(value: Float) }

    init {
        val rootDir = AppPaths.rootDir
        val windowManager: WindowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        paint?.strokeWidth = resources.getDimension(R.dimen.size_2)
        paint?.color = resources.getColor(R.color.colorGray)
        textSize = resources.getDimension(R.dimen.text_size_16)
        val scale = context!!.resources.displayMetrics.density
        tickSpacing = (scale * 8f + 0.5f).toInt().toFloat()
        centerX = context.resources.displayMetrics.widthPixels / 2f
        setBackground(resources.getDrawable(R.drawable.crop_mask))
    }

    fun setDraw(isDraw: Boolean) {
    }

    /**
     * Scroll offset divided by tickSpacing gives the tick count from minValue. For example, with
     * tickSpacing 16, offset 160 is 10 ticks, so 50 + 1 × 10 reports 60.
     */
    fun onScrollPositionChanged(position: Int) {
        scrollWidth = position
        val calculateValue = position / tickSpacing
        val getTransactValue = unitValue.toFloat() / ticksPerUnit
        val value = minValue + getTransactValue * calculateValue
        listener?.onValueChanged(value)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint?.color = resources.getColor(R.color.colorGray)
        // Default range gives (230 − 50) × 10 / 10 = 180, so 181 ticks are drawn, including both
        // ends.
        for (i in 0..(maxValue - minValue) * ticksPerUnit / unitValue) {
            val start = i * tickSpacing + centerX
            var lineLength: Int
            // Every tenth tick is long and every fifth is medium; the rest are short.
            if (i % 5 == 0) {
                if (i % 10 == 0) {
                    lineLength = (context.resources.displayMetrics.density * longTickLength + 0.5f).toInt()
                } else {
                    val scale = context.resources.displayMetrics.density
                    lineLength = (mediumTickLength * scale + 0.5f).toInt()
                }
            } else {
                val scale = context.resources.displayMetrics.density
                lineLength = (shortTickLength * scale + 0.5f).toInt()
            }
            canvas.drawLine(start, 0f, start, lineLength + 0f, paint!!)
        }

        paint?.textSize = textSize
        labelSpacing = tickSpacing * ticksPerUnit
        paint?.color = resources.getColor(R.color.colorGray)

        // One label per ticksPerUnit ticks: 180 / 10 = 18 gives 19 labels, from 50 to 230 in steps
        // of unitValue.
        for (i in 0..(maxValue - minValue) * ticksPerUnit / unitValue / ticksPerUnit) {
            val value = i * unitValue + minValue
            val text = "${valueFormat.format(value.toLong())}"
            val textWidth = if (TextUtils.isEmpty(text)) {
                0f
            } else {
                val textPaint = TextPaint()
                textPaint.textSize = displayMetrics.scaledDensity * textSize
                textPaint.measureText(text)
            }
            // Shifts the label left by half its measured width, divided by density, to centre it
            // under the long tick.
            val withOffset = centerX - ((textWidth / context.resources.displayMetrics.density + 0.5f).toInt() / 2f)
            val startX = i * labelSpacing + withOffset
            val lineLen = (context.resources.displayMetrics.density * longTickLength + 0.5f).toInt() + 0f
            // Baseline sits 28 dp below the bottom of the long tick.
            val startY = lineLen + (context.resources.displayMetrics.density * 28f + 0.5f).toInt()
            canvas.drawText(text, startX, startY, paint!!)
        }
    }

    /**
     * Adds a full screen width to the ruler length so both the first and last tick can scroll to
     * the centre. The height is the size carried by the height spec.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ruler length in pixels. The integer ratio ticksPerUnit / unitValue is 1 with the
        // defaults, giving 180 × tickSpacing.
        val width = (maxValue - minValue).toFloat() * tickSpacing * (ticksPerUnit / unitValue)
        setMeasuredDimension((context.resources.displayMetrics.widthPixels + width).toInt(), View.MeasureSpec.getSize(heightMeasureSpec))
    }

    fun setDefaultScaleValue(value: Float) {
        // Reverses onScrollPositionChanged. For example, value 60 with tickSpacing 16 gives (10 ×
        // 10 / 10) × 16 = 160.
        val i = ((value - minValue) * ticksPerUnit / unitValue * tickSpacing).toInt()
        // The scroll runs 100 ms later through a Handler on the calling thread's looper.
        Handler().postDelayed({ horizontalScrollView?.scrollTo(i, 0) }, 100)
    }

    fun setScaleScroll(value: Float) {
        val i = ((value - minValue) * ticksPerUnit / unitValue * tickSpacing).toInt()
        horizontalScrollView?.smoothScrollTo(i, INITIAL_ZERO)
    }

    fun setHorizontalScrollView(scrollView: MyHorizontalScrollView?) {
        this.horizontalScrollView = scrollView
        // The scroll view must be non-null here; it also gets a ScrollTouchListener.
        scrollView!!.setOnTouchListener(ScrollTouchListener())
    }

    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
    }

    fun setMixValue(minValue: Int) {
        this.minValue = minValue
    }

    fun setUnitValue(unitValue: Int) {
        this.unitValue = unitValue
    }
}
