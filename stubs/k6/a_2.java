// Stand-in for KDTabLayout's rectangle indicator KDRecIndicator (github.xuqk:KDTabLayout, not
// served; the app calls it by its shrunk name k6.a_2): a rounded bar filled with a left-to-right
// gradient, under the tab text (j = 1) or behind it (j = 0).
package k6;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import github.xuqk.kdtablayout.KDTabLayout;
import j6.b;

public class a_2 extends b {

    /** Gradient start colour (left). */
    public int k = 0xFF000000;
    /** Gradient end colour (right). */
    public int l = 0xFF000000;
    /** Placement: 0 centred behind the text, 1 at the bottom of the tab. */
    public int j = 1;
    /** px the bar stretches by at the middle of a move between two tabs. */
    public float f = 0f;
    /** px between the bar and the bottom of the tab (placement 1). */
    public float g = 0f;

    private float barHeight;
    private float barWidth;
    private float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    public a_2(KDTabLayout tabLayout) {
        super(tabLayout);
        barHeight = i6.a_2.a(d, 3f);
        barWidth = i6.a_2.a(d, 20f);
        radius = 0f;
    }

    /** Bar height in dp. */
    public a_2 g(float dp) {
        barHeight = i6.a_2.a(d, dp);
        return this;
    }

    /** Bar width in dp. */
    public a_2 h(float dp) {
        barWidth = i6.a_2.a(d, dp);
        return this;
    }

    /** Corner radius in dp. */
    public a_2 f(float dp) {
        radius = i6.a_2.a(d, dp);
        return this;
    }

    @Override
    public void draw(Canvas canvas, RectF from, RectF to, float offset) {
        float centerX = from.centerX() + (to.centerX() - from.centerX()) * offset;
        float stretch = f * (float) Math.sin(Math.PI * offset);
        float width = barWidth + stretch;
        float top;
        if (j == 0) {
            top = from.centerY() - barHeight / 2f;
        } else {
            top = from.bottom - g - barHeight;
        }
        bar.set(centerX - width / 2f, top, centerX + width / 2f, top + barHeight);
        paint.setShader(new LinearGradient(bar.left, 0f, bar.right, 0f, k, l, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(bar, radius, radius, paint);
    }
}
