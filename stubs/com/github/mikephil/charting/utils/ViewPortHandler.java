// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served: holds the chart's
// touch matrix (horizontal zoom and scroll) that the chart applies when drawing.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    protected final Matrix mMatrixTouch = new Matrix();

    /**
     * Unlike the library, applies no limitTransAndScale clamp and returns its own matrix, not
     * newMatrix.
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        if (invalidate) chart.invalidate();
        return mMatrixTouch;
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public float getScaleX() {
        float[] v = new float[9];
        mMatrixTouch.getValues(v);
        return v[Matrix.MSCALE_X] < 1f ? 1f : v[Matrix.MSCALE_X];
    }

    public float getTransX() {
        float[] v = new float[9];
        mMatrixTouch.getValues(v);
        return v[Matrix.MTRANS_X];
    }
}
