// Stand-in for persistent-recyclerview's ParentRecyclerView (com.stone.persistent, not served):
// the outer vertical list whose last item holds ChildRecyclerViews (e.g. a pager of lists). The
// parent scrolls first when the content moves up until it reaches its end, so the last item sticks
// to the top; the child scrolls first when the content moves down, the parent once the child is
// back at its top.
package com.stone.persistent.recyclerview.library;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ParentRecyclerView extends RecyclerView implements NestedScrollingParent3 {

    private final Rect hitRect = new Rect();
    /** The current gesture started on a ChildRecyclerView: the child takes it, nested-scrolling us. */
    private boolean childTouched = false;
    /** What the list really moved during the last scrollSelf. */
    private int scrolledY = 0;

    public ParentRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                handleGlobalLayout();
            }
        });
    }

    /**
     * Keeps the last item (the one holding the child lists) as tall as this list, so that once
     * scrolled to the end it fills the list exactly.
     */
    public void handleGlobalLayout() {
        Adapter<?> adapter = getAdapter();
        int height = getHeight();
        if (adapter == null || adapter.getItemCount() == 0 || height == 0) {
            return;
        }
        View last = getLayoutManager() != null
                ? getLayoutManager().findViewByPosition(adapter.getItemCount() - 1) : null;
        if (last == null) {
            return;
        }
        ViewGroup.LayoutParams params = last.getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            last.setLayoutParams(params);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            childTouched = hitsChildList(this, (int) e.getRawX(), (int) e.getRawY());
        }
        boolean intercept = super.onInterceptTouchEvent(e);
        return !childTouched && intercept;
    }

    private boolean hitsChildList(View view, int x, int y) {
        if (view instanceof ChildRecyclerView && view.isShown()
                && view.getGlobalVisibleRect(hitRect) && hitRect.contains(x, y)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hitsChildList(group.getChildAt(i), x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Scrolls this list by dy and tells how much it really moved. */
    private int scrollSelf(int dy) {
        scrolledY = 0;
        scrollBy(0, dy);
        return scrolledY;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        scrolledY += dy;
        super.onScrolled(dx, dy);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return onStartNestedScroll(child, target, nestedScrollAxes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        // The scroll goes on to this list's own parents (e.g. a SwipeRefreshLayout).
        startNestedScroll(axes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        stopNestedScroll(type);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Parents first (a pulled refresh spinner goes back before anything scrolls).
        int[] parentConsumed = new int[2];
        if (dispatchNestedPreScroll(dx, dy, parentConsumed, null, type)) {
            consumed[0] += parentConsumed[0];
            consumed[1] += parentConsumed[1];
            dy -= parentConsumed[1];
        }
        if (dy > 0 && canScrollVertically(1)) {
            consumed[1] += scrollSelf(dy);
        } else if (dy < 0 && !target.canScrollVertically(-1) && canScrollVertically(-1)) {
            consumed[1] += scrollSelf(dy);
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type, @NonNull int[] consumed) {
        int moved = dyUnconsumed != 0 ? scrollSelf(dyUnconsumed) : 0;
        consumed[1] += moved;
        // What this list could not take goes on to its parents.
        int[] parentConsumed = new int[2];
        dispatchNestedScroll(0, moved, dxUnconsumed, dyUnconsumed - moved, null, type, parentConsumed);
        consumed[0] += parentConsumed[0];
        consumed[1] += parentConsumed[1];
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, new int[2]);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH);
    }
}
