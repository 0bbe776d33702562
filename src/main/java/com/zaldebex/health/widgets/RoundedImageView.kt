package com.zaldebex.health.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zaldebex.health.R

/**
 * ImageView whose picture is clipped to rounded corners (app:cornerRadius). app:roundedCorners
 * picks the corners (topLeft 1, topRight 2, bottomLeft 4, bottomRight 8; all by default);
 * app:reverseMask turns the choice round, so the picked corners stay square and the others round.
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var cornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var roundedCorners: Int = CORNER_ALL
        set(value) {
            field = value
            invalidate()
        }

    var reverseMask: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private val clipPath = Path()
    private val bounds = RectF()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)
        cornerRadius = typedArray.getDimension(R.styleable.RoundedImageView_cornerRadius, 0f)
        roundedCorners = typedArray.getInt(R.styleable.RoundedImageView_roundedCorners, CORNER_ALL)
        reverseMask = typedArray.getBoolean(R.styleable.RoundedImageView_reverseMask, false)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (cornerRadius <= 0f) {
            super.onDraw(canvas)
            return
        }
        val corners = if (reverseMask) CORNER_ALL and roundedCorners.inv() else roundedCorners
        fun radius(flag: Int) = if (corners and flag != 0) cornerRadius else 0f
        val topLeft = radius(CORNER_TOP_LEFT)
        val topRight = radius(CORNER_TOP_RIGHT)
        val bottomRight = radius(CORNER_BOTTOM_RIGHT)
        val bottomLeft = radius(CORNER_BOTTOM_LEFT)
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(
            bounds,
            floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft),
            Path.Direction.CW
        )
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }

    companion object {
        const val CORNER_TOP_LEFT = 1
        const val CORNER_TOP_RIGHT = 2
        const val CORNER_BOTTOM_LEFT = 4
        const val CORNER_BOTTOM_RIGHT = 8
        const val CORNER_ALL = 15
    }
}
