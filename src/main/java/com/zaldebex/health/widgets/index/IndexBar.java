package com.zaldebex.health.widgets.index;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter column at the side of an IndexableLayout: one letter per index group; touching a
 * letter reports it to the layout, which scrolls to that group.
 */
public class IndexBar extends View {

    /** Marker for listeners that page a list the bar belongs to. */
    public interface ScrollListener {
    }

    interface OnIndexTouchListener {
        void onIndexTouched(int index, String letter);

        void onReleased();
    }

    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnIndexTouchListener touchListener;
    private int selected = -1;

    public IndexBar(Context context) {
        super(context);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    void setLetters(List<String> list) {
        letters.clear();
        letters.addAll(list);
        requestLayout();
        invalidate();
    }

    List<String> getLetters() {
        return letters;
    }

    void setOnIndexTouchListener(OnIndexTouchListener listener) {
        touchListener = listener;
    }

    private float rowHeight() {
        return paint.getFontSpacing() * 1.4f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (rowHeight() * letters.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float row = rowHeight();
        float top = getPaddingTop();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == selected ? Color.parseColor("#6B45E3") : Color.DKGRAY);
            float baseline = top + row * i + row / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(letters.get(i), x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        int index = (int) ((event.getY() - getPaddingTop()) / rowHeight());
        index = Math.max(0, Math.min(letters.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != selected) {
                    selected = index;
                    invalidate();
                    if (touchListener != null) {
                        touchListener.onIndexTouched(index, letters.get(index));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                if (touchListener != null) {
                    touchListener.onReleased();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
