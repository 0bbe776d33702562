/*
 * Caps a RecyclerView's measured height at a value read from XML by replacing the incoming height
 * spec with an AT_MOST spec whenever a positive cap is set.
 */
package com.zaldebex.health.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldebex.health.R;

public class MaxHeightRecyclerView extends RecyclerView {
    public int maxHeight = 0;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent and wrap_content, which are negative and so
        // leave the cap disabled.
        maxHeight = typedArray.getLayoutDimension(0, maxHeight);
        typedArray.recycle();
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        maxHeight = typedArray.getLayoutDimension(0, maxHeight);
        typedArray.recycle();
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // For example, a 300 px cap with an exact 500 px parent spec becomes AT_MOST 300, and the
        // parent's spec is dropped.
        int height = maxHeight > 0 ? (MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)) : heightSpec;
        super.onMeasure(widthSpec, height);
    }
}
