// Stand-in for KDTabLayout's colour evaluator (github.xuqk:KDTabLayout, not served; the app's
// tabs import it under its shrunk name color.ColorEvaluator): blends two ARGB colours.
package color;

public class ColorEvaluator {

    /** Blends each ARGB channel: fraction 0 gives start, 1 gives end. */
    public int evaluate(float fraction, int start, int end) {
        int a = blend(fraction, (start >>> 24) & 0xff, (end >>> 24) & 0xff);
        int r = blend(fraction, (start >> 16) & 0xff, (end >> 16) & 0xff);
        int g = blend(fraction, (start >> 8) & 0xff, (end >> 8) & 0xff);
        int b = blend(fraction, start & 0xff, end & 0xff);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int blend(float fraction, int start, int end) {
        return Math.round(start + (end - start) * fraction);
    }
}
