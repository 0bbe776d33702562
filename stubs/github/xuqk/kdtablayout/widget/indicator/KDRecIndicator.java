// Stand-in for KDTabLayout's rectangle indicator KDRecIndicator (github.xuqk:KDTabLayout, not
// served): a rounded bar filled with a left-to-right gradient, under the tab text (mode 1) or
// behind it (mode 0).
package github.xuqk.kdtablayout.widget.indicator;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import github.xuqk.kdtablayout.ExtKt;
import github.xuqk.kdtablayout.KDTabLayout;
import github.xuqk.kdtablayout.widget.KDTabIndicator;

public class KDRecIndicator extends KDTabIndicator {

    /** Placement: centred behind the text. */
    public static final int MODE_CENTER = 0;
    /** Placement: at the bottom of the tab. */
    public static final int MODE_BOTTOM = 1;

    private int startColor = 0xFF000000;
    private int endColor = 0xFF000000;
    private int mode = MODE_BOTTOM;
    /** px the bar stretches by at the middle of a move between two tabs. */
    private float stretchWidth = 0f;
    /** px between the bar and the bottom of the tab (mode 1). */
    private float marginBottom = 0f;

    /** In dp. */
    private float indicatorHeight = 3f;
    /** In dp. */
    private float indicatorWidth = 20f;
    /** In dp. */
    private float cornerRadius = 0f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    public KDRecIndicator(KDTabLayout tabLayout) {
        super(tabLayout);
    }

    /** Gradient start colour (left). */
    public int getStartColor() {
        return startColor;
    }

    public void setStartColor(int color) {
        startColor = color;
    }

    /** Gradient end colour (right). */
    public int getEndColor() {
        return endColor;
    }

    public void setEndColor(int color) {
        endColor = color;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getStretchWidth() {
        return stretchWidth;
    }

    /** In px. */
    public void setStretchWidth(float px) {
        stretchWidth = px;
    }

    public float getMarginBottom() {
        return marginBottom;
    }

    /** In px. */
    public void setMarginBottom(float px) {
        marginBottom = px;
    }

    public float getIndicatorHeight() {
        return indicatorHeight;
    }

    /** Bar height in dp. */
    public void setIndicatorHeight(float dp) {
        indicatorHeight = dp;
    }

    public float getIndicatorWidth() {
        return indicatorWidth;
    }

    /** Bar width in dp. */
    public void setIndicatorWidth(float dp) {
        indicatorWidth = dp;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    /** Corner radius in dp. */
    public void setCornerRadius(float dp) {
        cornerRadius = dp;
    }

    @Override
    public void draw(Canvas canvas, RectF from, RectF to, float offset) {
        float barHeight = ExtKt.dpToPx(getContext(), indicatorHeight);
        float barWidth = ExtKt.dpToPx(getContext(), indicatorWidth);
        float radius = ExtKt.dpToPx(getContext(), cornerRadius);
        float centerX = from.centerX() + (to.centerX() - from.centerX()) * offset;
        float stretch = stretchWidth * (float) Math.sin(Math.PI * offset);
        float width = barWidth + stretch;
        float top;
        if (mode == MODE_CENTER) {
            top = from.centerY() - barHeight / 2f;
        } else {
            top = from.bottom - marginBottom - barHeight;
        }
        bar.set(centerX - width / 2f, top, centerX + width / 2f, top + barHeight);
        paint.setShader(new LinearGradient(bar.left, 0f, bar.right, 0f, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(bar, radius, radius, paint);
    }
}
