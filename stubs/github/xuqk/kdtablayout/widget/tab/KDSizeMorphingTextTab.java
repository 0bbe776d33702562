// Stand-in for KDTabLayout's KDSizeMorphingTextTab (github.xuqk:KDTabLayout, not served): a text
// tab whose text size moves from the normal to the selected size as the tab gets selected.
package github.xuqk.kdtablayout.widget.tab;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.View;

import github.xuqk.kdtablayout.widget.KDTab;

/**
 * Draws its text centred in the tab, with its look driven by selectFraction. onScrolled clamps the
 * offset into 0..1 for that fraction, and onSelected and onUnselected set it to 1 and 0.
 * beforeDraw interpolates the text size in sp and scales it to px. For example, normal 14 and
 * selected 18 at fraction 0.5 give 16 sp. Once the fraction reaches 0.5, the colour switches to
 * the selected one, and bold turns on when selectedBold is set.
 */
public class KDSizeMorphingTextTab extends KDTab {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    private final float density;
    private final float scaledDensity;

    private String text = "";
    private int normalTextColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;
    /** In sp. */
    private float normalTextSize = 14f;
    /** In sp. */
    private float selectedTextSize = 14f;
    private boolean selectedBold = false;
    /** In dp, on each side of the text. */
    private float horizontalPadding = 10f;

    private int textColor = Color.GRAY;
    /** 0 unselected .. 1 selected. */
    private float selectFraction = 0f;

    public KDSizeMorphingTextTab(Context context, String text) {
        super(context);
        DisplayMetrics metrics = context != null
                ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
        density = metrics.density;
        scaledDensity = metrics.scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
        setText(text);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public Paint getPaint() {
        return paint;
    }

    public Paint.FontMetrics getFontMetrics() {
        return fontMetrics;
    }

    public int getNormalTextColor() {
        return normalTextColor;
    }

    public void setNormalTextColor(int color) {
        normalTextColor = color;
        textColor = selectFraction >= 0.5f ? selectedTextColor : normalTextColor;
        invalidate();
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        textColor = selectFraction >= 0.5f ? selectedTextColor : normalTextColor;
        invalidate();
    }

    public float getNormalTextSize() {
        return normalTextSize;
    }

    public void setNormalTextSize(float sp) {
        normalTextSize = sp;
        requestLayout();
        invalidate();
    }

    public float getSelectedTextSize() {
        return selectedTextSize;
    }

    public void setSelectedTextSize(float sp) {
        selectedTextSize = sp;
        requestLayout();
        invalidate();
    }

    public boolean isSelectedBold() {
        return selectedBold;
    }

    public void setSelectedBold(boolean bold) {
        selectedBold = bold;
        requestLayout();
        invalidate();
    }

    public float getHorizontalPadding() {
        return horizontalPadding;
    }

    public void setHorizontalPadding(float dp) {
        horizontalPadding = dp;
        requestLayout();
    }

    /** The colour the text is drawn in now. */
    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    @Override
    public void onScrolled(float offset, boolean selectedOnLeft) {
        selectFraction = Math.max(0f, Math.min(1f, offset));
        textColor = selectFraction >= 0.5f ? selectedTextColor : normalTextColor;
        invalidate();
    }

    @Override
    public void onSelected() {
        onScrolled(1f, false);
    }

    @Override
    public void onUnselected() {
        onScrolled(0f, false);
    }

    /** Sets the paint up for the current selection state: text size and weight. */
    protected void beforeDraw() {
        float sp = normalTextSize + (selectedTextSize - normalTextSize) * selectFraction;
        paint.setTextSize(sp * scaledDensity);
        paint.setFakeBoldText(selectedBold && selectFraction >= 0.5f);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Puts the paint back after a draw. */
    protected void afterDraw() {
        paint.setFakeBoldText(false);
    }

    /** Draws the text centred in the tab. */
    protected void drawTab(Canvas canvas) {
        beforeDraw();
        paint.getFontMetrics(fontMetrics);
        float y = getHeight() / 2f + (fontMetrics.descent - fontMetrics.ascent) / 2f - fontMetrics.descent;
        paint.setColor(textColor);
        canvas.drawText(text, getWidth() / 2f, y, paint);
        afterDraw();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTab(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured at the larger of the two sizes, bold if the selected text is bold, so the tab
        // keeps its width while it morphs.
        Paint measure = new Paint(paint);
        measure.setTextSize(Math.max(normalTextSize, selectedTextSize) * scaledDensity);
        measure.setFakeBoldText(selectedBold);
        Paint.FontMetrics metrics = measure.getFontMetrics();
        int wantedWidth = (int) Math.ceil(measure.measureText(text) + 2 * horizontalPadding * density);
        int wantedHeight = (int) Math.ceil(metrics.descent - metrics.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(View.resolveSize(wantedWidth, widthMeasureSpec),
                View.resolveSize(wantedHeight, heightMeasureSpec));
    }
}
