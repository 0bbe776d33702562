// Stand-in for Android-PickerView's com.contrarywind.view.WheelView (com.contrarywind:wheelview is not served):
// a vertical wheel that shows the items of a WheelAdapter around the selected one; dragging or flinging moves the
// selection, and the listener hears the item it settles on. Only the members the app and wheel/ call.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import wheel.ItemSelectedListener;
import wheel.WheelFlingListener;

public class WheelView extends View {

    public enum DividerType { FILL, WRAP, CIRCLE }

    /** Runs the fling task (wheeltask.SmoothScrollTask). */
    public final ScheduledExecutorService h = Executors.newSingleThreadScheduledExecutor();
    /** The fling task now running, if any. */
    public ScheduledFuture<?> i;

    private WheelAdapter adapter;
    private int currentItem;
    private boolean isOptions;
    private ItemSelectedListener onItemSelectedListener;
    private String label;
    private int itemsVisibleCount = 5;
    private float lineSpacingMultiplier = 1.6f;
    private DividerType dividerType = DividerType.FILL;
    /** Offset in px from the selected item while the wheel is dragged or flung. */
    private float scrollOffset;
    private float lastY;
    private final GestureDetector gestureDetector;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(16 * density);
        textPaint.setColor(0xFFA8A8A8);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(17 * density);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(density);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        if (currentItem >= getItemsCount()) {
            currentItem = Math.max(0, getItemsCount() - 1);
        }
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCurrentItem(int currentItem) {
        int count = getItemsCount();
        this.currentItem = count == 0 ? Math.max(0, currentItem) : Math.max(0, Math.min(currentItem, count - 1));
        scrollOffset = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void setIsOptions(boolean options) {
        this.isOptions = options;
    }

    public final void setOnItemSelectedListener(ItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        }
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
        }
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
    }

    /** Stops a running fling. */
    public void a() {
        if (i != null && !i.isCancelled()) {
            i.cancel(true);
            i = null;
        }
    }

    /** Moves the wheel by dy px (a fling step); stops at either end. */
    public void scrollByOffset(float dy) {
        scrollOffset += dy;
        float itemHeight = itemHeight();
        float min = -currentItem * itemHeight;
        float max = (getItemsCount() - 1 - currentItem) * itemHeight;
        // The wheel stops at either end and never wraps around, unlike the library's WheelView,
        // which loops by default until setCyclic(false) is called.
        if (scrollOffset < min || scrollOffset > max) {
            scrollOffset = Math.max(min, Math.min(max, scrollOffset));
            a();
            settle();
            return;
        }
        invalidate();
    }

    /** Ends a drag or fling on the nearest item and tells the listener. */
    public void settle() {
        float itemHeight = itemHeight();
        int shift = itemHeight > 0 ? Math.round(scrollOffset / itemHeight) : 0;
        scrollOffset = 0;
        int count = getItemsCount();
        int item = Math.max(0, Math.min(currentItem + shift, Math.max(0, count - 1)));
        currentItem = item;
        invalidate();
        // The listener hears the new index at once, inside this call, while the library posts the
        // callback to run after a short delay.
        if (onItemSelectedListener != null && count > 0) {
            onItemSelectedListener.onItemSelected(item);
        }
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int half = itemsVisibleCount / 2 + 1;
        int shift = itemHeight > 0 ? (int) (scrollOffset / itemHeight) : 0;
        for (int k = -half + shift; k <= half + shift; k++) {
            int index = currentItem + k;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + k * itemHeight - scrollOffset;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            Paint paint = center ? centerPaint : textPaint;
            String text = textOf(index);
            if (center && label != null && !isOptions) {
                text = text + label;
            }
            canvas.drawText(text, centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                a();
                lastY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                scrollOffset += dy;
                invalidate();
                break;
            default:
                // Snaps to the nearest item at once with no animation, where the library scrolls
                // smoothly onto it.
                if (!fling) {
                    settle();
                }
                break;
        }
        return true;
    }
}
