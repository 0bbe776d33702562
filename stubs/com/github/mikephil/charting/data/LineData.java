// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served: the line sets a
// LineChart shows, with their common value range.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    protected final List<LineDataSet> mDataSets = new ArrayList<>();
    protected float mXMin, mXMax, mYMin, mYMax;

    /**
     * Leaves the range at 0, where the library starts it at Float.MAX_VALUE and -Float.MAX_VALUE.
     */
    public LineData() {
    }

    public LineData(LineDataSet... dataSets) {
        this(Arrays.asList(dataSets));
    }

    /**
     * Copies the non-null sets into its own list; the library's ChartData keeps the caller's list
     * itself.
     */
    public LineData(List<? extends LineDataSet> dataSets) {
        if (dataSets != null) {
            for (LineDataSet s : dataSets) {
                if (s != null) mDataSets.add(s);
            }
        }
        notifyDataChanged();
    }

    /** Recomputes the value range after entries changed. */
    public void notifyDataChanged() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (LineDataSet s : mDataSets) {
            if (s.getEntryCount() == 0) continue;
            mXMin = Math.min(mXMin, s.getXMin());
            mXMax = Math.max(mXMax, s.getXMax());
            mYMin = Math.min(mYMin, s.getYMin());
            mYMax = Math.max(mYMax, s.getYMax());
        }
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public LineDataSet getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    public void addDataSet(LineDataSet d) {
        if (d == null) return;
        mDataSets.add(d);
        notifyDataChanged();
    }

    public int getEntryCount() {
        int n = 0;
        for (LineDataSet s : mDataSets) n += s.getEntryCount();
        return n;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }
}
