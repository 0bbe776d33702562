// Stand-in for KDTabLayout's KDTab (github.xuqk:KDTabLayout, not served): one tab of a KDTabLayout.
package github.xuqk.kdtablayout.widget;

import android.content.Context;
import android.view.View;

public abstract class KDTab extends View {

    public KDTab(Context context) {
        super(context);
    }

    /**
     * How far this tab is selected while the pager scrolls: offset 0 is unselected, 1 selected.
     * selectedOnLeft tells that the selected part grows from this tab's left edge (the selection
     * comes from the tab on the left); otherwise it grows from the right edge.
     */
    public void onScrolled(float offset, boolean selectedOnLeft) {
    }

    /** The tab became the current one. */
    public void onSelected() {
    }

    /** The tab stopped being the current one. */
    public void onUnselected() {
    }
}
