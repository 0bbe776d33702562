// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served: a line chart drawn on
// a Canvas (grid, axes with formatted labels, one polyline with circles per data set, legend, the
// marker of the tapped value). The touch matrix's x scale stretches the plot; dragging scrolls it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineChart extends Chart {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mScrollX = 0f;
    private float mLastTouchX;
    private float mDownX;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private float left, top, right, bottom, xMin, xMax;

    private float yMin(YAxis axis) {
        // The range is the exact data minimum and maximum, with no spaceTop or spaceBottom padding
        // and no rounding to tidy steps, unlike the library, which adds 10% space at each end by
        // default.
        if (axis.isAxisMinCustom() || mData == null || mData.getEntryCount() == 0) return axis.getAxisMinimum();
        return mData.getYMin();
    }

    private float yMax(YAxis axis) {
        if (axis.isAxisMaxCustom() || mData == null || mData.getEntryCount() == 0) return axis.getAxisMaximum();
        float max = mData.getYMax();
        return max == yMin(axis) ? max + 1f : max;
    }

    private float plotWidth() {
        return (right - left) * mViewPortHandler.getScaleX();
    }

    private float px(float x) {
        float range = xMax - xMin == 0f ? 1f : xMax - xMin;
        return left + (x - xMin) / range * plotWidth() - mScrollX;
    }

    private float py(float y, YAxis axis) {
        float min = yMin(axis);
        float max = yMax(axis);
        float range = max - min == 0f ? 1f : max - min;
        return bottom - (y - min) / range * (bottom - top);
    }

    private void computeFrame() {
        float pad = Utils.convertDpToPixel(8f);
        mTextPaint.setTextSize(mXAxis.getTextSize());
        float labelWidth = mTextPaint.measureText("0000");
        left = getPaddingLeft() + pad + (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? labelWidth + mAxisLeft.getXOffset() : 0f);
        right = getWidth() - getPaddingRight() - pad - (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() ? labelWidth + mAxisRight.getXOffset() : 0f);
        top = getPaddingTop() + pad;
        float legendHeight = mLegend.isEnabled() ? mLegend.getTextSize() + pad : 0f;
        bottom = getHeight() - getPaddingBottom() - pad - legendHeight
                - (mXAxis.isEnabled() ? mXAxis.getTextSize() + mXAxis.getYOffset() : 0f);
        if (mData != null && mData.getEntryCount() > 0) {
            xMin = mData.getXMin();
            xMax = mData.getXMax();
        } else {
            xMin = 0f;
            xMax = 1f;
        }
        if (mXAxis.isAxisMinCustom()) xMin = mXAxis.getAxisMinimum();
        if (mXAxis.isAxisMaxCustom()) xMax = mXAxis.getAxisMaximum();
        float maxScroll = Math.max(0f, plotWidth() - (right - left));
        if (mScrollX > maxScroll) mScrollX = maxScroll;
        if (mScrollX < 0f) mScrollX = 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                mTextPaint.setColor(Color.rgb(247, 189, 51));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setTextSize(Utils.convertDpToPixel(12f));
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        computeFrame();
        if (mDrawGridBackground) {
            mLinePaint.setStyle(Paint.Style.FILL);
            mLinePaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, mLinePaint);
        }
        drawYAxis(canvas, mAxisLeft, left, true);
        drawYAxis(canvas, mAxisRight, right, false);
        canvas.save();
        canvas.clipRect(left - Utils.convertDpToPixel(4f), 0, right + Utils.convertDpToPixel(4f), getHeight());
        drawXAxis(canvas);
        for (LineDataSet set : mData.getDataSets()) drawDataSet(canvas, set);
        drawHighlight(canvas);
        canvas.restore();
        if (mDrawBorders) {
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setColor(Color.BLACK);
            canvas.drawRect(left, top, right, bottom, mLinePaint);
        }
        drawLegend(canvas);
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            mTextPaint.setTextSize(mDescription.getTextSize());
            mTextPaint.setColor(mDescription.getTextColor());
            canvas.drawText(mDescription.getText(), right, bottom - mDescription.getYOffset(), mTextPaint);
        }
        drawMarker(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, boolean isLeft) {
        if (!axis.isEnabled()) return;
        int count = axis.getLabelCount();
        float min = yMin(axis);
        float max = yMax(axis);
        mTextPaint.setTextSize(axis.getTextSize());
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        mLinePaint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < count; i++) {
            float value = min + (max - min) * i / (count - 1);
            float y = py(value, axis);
            if (axis.isDrawGridLinesEnabled()) {
                mLinePaint.setColor(axis.getGridColor());
                mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
                canvas.drawLine(left, y, right, y, mLinePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float lx = isLeft ? x - axis.getXOffset() : x + axis.getXOffset();
                canvas.drawText(axis.getFormattedLabel(value), lx, y + axis.getTextSize() / 3f, mTextPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(x, top, x, bottom, mLinePaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        int count = mXAxis.getLabelCount();
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float axisY = top ? this.top : bottom;
        mTextPaint.setTextSize(mXAxis.getTextSize());
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        int steps = Math.max(1, count - 1);
        int total = Math.round(steps * mViewPortHandler.getScaleX());
        for (int i = 0; i <= total; i++) {
            float value = xMin + (xMax - xMin) * i / total;
            if (!mXAxis.isForceLabelsEnabled()) value = Math.round(value);
            float x = px(value);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mLinePaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(x, this.top, x, bottom, mLinePaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                float ly = top ? axisY - mXAxis.getYOffset() : axisY + mXAxis.getYOffset() + mXAxis.getTextSize();
                canvas.drawText(mXAxis.getFormattedLabel(value), x, ly, mTextPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(left, axisY, right, axisY, mLinePaint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getValues();
        if (entries.isEmpty()) return;
        // Every set is placed by the left axis's range, while the library uses each set's axis
        // dependency, so a set tied to the right axis follows the right axis there.
        YAxis axis = mAxisLeft;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(set.getLineWidth());
        mLinePaint.setColor(set.getColor());
        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            float x = px(e.getX());
            float y = py(e.getY(), axis);
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, py(entries.get(i - 1).getY(), axis));
                path.lineTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, mLinePaint);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(Utils.convertDpToPixel(9f));
        mTextPaint.setColor(set.getValueTextColor());
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            float x = px(e.getX());
            float y = py(e.getY(), axis);
            if (set.isDrawCirclesEnabled()) {
                mLinePaint.setStyle(Paint.Style.FILL);
                mLinePaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(x, y, set.getCircleRadius(), mLinePaint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    mLinePaint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(x, y, set.getCircleHoleRadius(), mLinePaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                // Draws the raw float text at a fixed 9 dp, with no value formatter and no value
                // text size from the set, both of which the library applies.
                canvas.drawText(String.valueOf(e.getY()), x, y - set.getCircleRadius() - 2f, mTextPaint);
            }
        }
    }

    private Entry highlightedEntry() {
        if (mHighlighted == null || mData == null) return null;
        int index = mHighlighted.getDataSetIndex();
        if (index < 0 || index >= mData.getDataSetCount()) return null;
        for (Entry e : mData.getDataSetByIndex(index).getValues()) {
            if (e.getX() == mHighlighted.getX() && e.getY() == mHighlighted.getY()) return e;
        }
        return null;
    }

    private void drawHighlight(Canvas canvas) {
        Entry e = highlightedEntry();
        if (e == null) return;
        LineDataSet set = mData.getDataSetByIndex(mHighlighted.getDataSetIndex());
        float x = px(e.getX());
        float y = py(e.getY(), mAxisLeft);
        mLinePaint.setStyle(Paint.Style.STROKE);
        // A fixed color that matches the library's default, so the set's own highlight color and
        // highlight line width are not used here.
        mLinePaint.setColor(Color.rgb(255, 187, 115));
        mLinePaint.setPathEffect(set.getDashPathEffectHighlight());
        if (set.isVerticalHighlightIndicatorEnabled()) canvas.drawLine(x, top, x, bottom, mLinePaint);
        if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(left, y, right, y, mLinePaint);
        mLinePaint.setPathEffect(null);
    }

    private void drawMarker(Canvas canvas) {
        Entry e = highlightedEntry();
        if (e == null || mMarker == null) return;
        mMarker.refreshContent(e, mHighlighted);
        mMarker.draw(canvas, px(e.getX()), py(e.getY(), mAxisLeft));
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled() || mLegend.getForm() == Legend.LegendForm.NONE) return;
        float form = Utils.convertDpToPixel(mLegend.getFormSize());
        float space = Utils.convertDpToPixel(mLegend.getXEntrySpace());
        mTextPaint.setTextSize(mLegend.getTextSize());
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? getPaddingTop() + mLegend.getTextSize() : getHeight() - getPaddingBottom() - mLegend.getYOffset();
        float x = left;
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getLabel() == null) continue;
            mLinePaint.setColor(set.getColor());
            if (mLegend.getForm() == Legend.LegendForm.LINE) {
                mLinePaint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(x, y - mLegend.getTextSize() / 3f, x + form, y - mLegend.getTextSize() / 3f, mLinePaint);
            } else {
                mLinePaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, y - form, x + form, y, mLinePaint);
            }
            x += form + Utils.convertDpToPixel(4f);
            canvas.drawText(set.getLabel(), x, y, mTextPaint);
            x += mTextPaint.measureText(set.getLabel()) + space;
        }
    }

    /** Tap: highlights the entry nearest to the touch; drag: scrolls a stretched plot. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // There is no pinch zoom and no fling, so setScaleEnabled has no effect on touches here,
        // while the library zooms on a pinch and keeps scrolling after a fling.
        if (mData == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mLastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnabled) {
                    mScrollX -= event.getX() - mLastTouchX;
                    mLastTouchX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) < Utils.convertDpToPixel(8f) && mHighlightPerTapEnabled) {
                    highlightNearest(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void highlightNearest(float touchX, float touchY) {
        computeFrame();
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            for (Entry e : mData.getDataSetByIndex(s).getValues()) {
                float dx = px(e.getX()) - touchX;
                float dy = py(e.getY(), mAxisLeft) - touchY;
                float d = dx * dx + dy * dy;
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        // Tapping the entry that is already highlighted keeps it highlighted, while the library
        // clears the highlight on such a tap.
        highlightValue(best);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

}
