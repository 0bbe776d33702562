/*
 * Draws a fixed-radius ring centred in the view: a light grey full circle, then a blue arc running
 * clockwise from the top that covers progress over maxProgress of a full turn. One Paint and one
 * RectF are reused for every draw, with the colour set before each shape.
 */
package com.zaldebex.health.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class RingProgressBar extends View {

    public Paint paint;
    public RectF oval;
    public int progress = 0;      // 当前进度
    public int maxProgress = 100; // 最大进度
    public final int radius = 100;

    public RingProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public RingProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        oval = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;


        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        // 绘制底圆
        paint.setColor(Color.LTGRAY);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(centerX, centerY, radius, paint);

        // 绘制进度弧线
        paint.setColor(Color.BLUE);
        // Progress is cast to float before dividing, so 25 of 100 gives 0.25 × 360 = 90 degrees,
        // while a maxProgress of 0 makes the angle infinite or NaN.
        float sweepAngle = (float) progress / maxProgress * 360f;
        // Canvas angles start at three o'clock, so -90 starts the arc at twelve o'clock.
        canvas.drawArc(oval, -90, sweepAngle, false, paint);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate(); // 通知视图重绘
    }

    public void setMaxProgress(int maxProgress) {
        // Does not call invalidate, so the new maximum shows only at the next redraw.
        this.maxProgress = maxProgress;
    }
}
