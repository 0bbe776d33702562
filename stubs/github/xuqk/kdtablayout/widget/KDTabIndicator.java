// Stand-in for KDTabLayout's KDTabIndicator (github.xuqk:KDTabLayout, not served): what a
// KDTabLayout draws to mark the current tab.
package github.xuqk.kdtablayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class KDTabIndicator {

    protected final KDTabLayout tabLayout;

    public KDTabIndicator(KDTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    /** The tab layout's context. */
    public Context getContext() {
        return tabLayout.getContext();
    }

    /**
     * Draws the indicator while it moves from the tab bounds `from` to `to`; offset 0 is at
     * `from`, 1 at `to` (both the same when the pager rests).
     */
    public abstract void draw(Canvas canvas, RectF from, RectF to, float offset);
}
