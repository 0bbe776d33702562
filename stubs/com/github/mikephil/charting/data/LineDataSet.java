// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served: one line of entries
// and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    protected List<Entry> mEntries;
    private String mLabel;
    protected List<Integer> mColors = new ArrayList<>();
    protected List<Integer> mValueColors = new ArrayList<>();
    protected List<Integer> mCircleColors = new ArrayList<>();
    private Mode mMode = Mode.LINEAR;
    private boolean mDrawFilled = false;
    private boolean mDrawValues = true;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private boolean mDrawVerticalHighlightIndicator = true;
    private boolean mDrawHorizontalHighlightIndicator = true;
    private int mCircleHoleColor = Color.WHITE;
    private float mCircleRadius = Utils.convertDpToPixel(4f);
    private float mCircleHoleRadius = Utils.convertDpToPixel(2f);
    private float mLineWidth = Utils.convertDpToPixel(1f);
    private DashPathEffect mHighlightDashPathEffect = null;

    public LineDataSet(List<Entry> yVals, String label) {
        mEntries = yVals == null ? new ArrayList<Entry>() : yVals;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    public List<Entry> getValues() {
        return mEntries;
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public Entry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public String getLabel() {
        return mLabel;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public void setColor(int color) {
        if (mColors == null) mColors = new ArrayList<>();
        mColors.clear();
        mColors.add(color);
    }

    /**
     * Gives black for an empty list, where the library's getColor throws.
     */
    public int getColor() {
        return mColors == null || mColors.isEmpty() ? Color.BLACK : mColors.get(0);
    }

    public void setValueTextColor(int color) {
        mValueColors.clear();
        mValueColors.add(color);
    }

    public int getValueTextColor() {
        return mValueColors.isEmpty() ? Color.BLACK : mValueColors.get(0);
    }

    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    public void setCircleHoleColor(int color) {
        mCircleHoleColor = color;
    }

    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    public void setCircleColor(int color) {
        if (mCircleColors == null) mCircleColors = new ArrayList<>();
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    /**
     * Wraps the index and falls back to getColor when the list is empty: with two circle colours,
     * index 3 gives the second. The library's getCircleColor just indexes the list.
     */
    public int getCircleColor(int index) {
        return mCircleColors.isEmpty() ? getColor() : mCircleColors.get(index % mCircleColors.size());
    }

    /** Radius in dp, kept in pixels. */
    public void setCircleRadius(float radius) {
        if (radius >= 1f) mCircleRadius = Utils.convertDpToPixel(radius);
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    /** Hole radius in dp, kept in pixels. */
    public void setCircleHoleRadius(float holeRadius) {
        if (holeRadius >= 0.5f) mCircleHoleRadius = Utils.convertDpToPixel(holeRadius);
    }

    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    /** Line width in dp, kept in pixels. */
    public void setLineWidth(float width) {
        // Sets no 0..10 dp clamp; the library's setLineWidth clamps the width to that range first.
        mLineWidth = Utils.convertDpToPixel(width);
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        mDrawVerticalHighlightIndicator = enabled;
    }

    public boolean isVerticalHighlightIndicatorEnabled() {
        return mDrawVerticalHighlightIndicator;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlightIndicator;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getDashPathEffectHighlight() {
        return mHighlightDashPathEffect;
    }

    /**
     * Rescans the entries on every call, so edits show at once. The library caches these in
     * calcMinMax and needs notifyDataSetChanged after edits.
     */
    public float getXMin() {
        float m = Float.MAX_VALUE;
        for (Entry e : mEntries) m = Math.min(m, e.getX());
        return m;
    }

    public float getXMax() {
        float m = -Float.MAX_VALUE;
        for (Entry e : mEntries) m = Math.max(m, e.getX());
        return m;
    }

    public float getYMin() {
        float m = Float.MAX_VALUE;
        for (Entry e : mEntries) m = Math.min(m, e.getY());
        return m;
    }

    public float getYMax() {
        float m = -Float.MAX_VALUE;
        for (Entry e : mEntries) m = Math.max(m, e.getY());
        return m;
    }
}
