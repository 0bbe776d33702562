// Stand-in for KDTabLayout's size util (github.xuqk:KDTabLayout, not served; the app calls it by
// its shrunk name i6.a_2): dp to px.
package i6;

import android.content.Context;
import android.content.res.Resources;

public final class a_2 {

    private a_2() {
    }

    /** dp converted to px for the context's display. */
    public static float a(Context context, float dp) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return dp * resources.getDisplayMetrics().density;
    }
}
