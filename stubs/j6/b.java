// Stand-in for KDTabLayout's KDTabIndicator (github.xuqk:KDTabLayout, not served; the app names it
// by its shrunk name j6.b): what a KDTabLayout draws to mark the current tab.
package j6;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class b {

    /** The tab layout's context. */
    public final Context d;

    protected final KDTabLayout tabLayout;

    public b(KDTabLayout tabLayout) {
        this.tabLayout = tabLayout;
        this.d = tabLayout.getContext();
    }

    /**
     * Draws the indicator while it moves from the tab bounds `from` to `to`; offset 0 is at
     * `from`, 1 at `to` (both the same when the pager rests).
     */
    public abstract void draw(Canvas canvas, RectF from, RectF to, float offset);
}
