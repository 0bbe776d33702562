// Stand-in for KDTabLayout's KDTabAdapter (github.xuqk:KDTabLayout, not served): hands a
// KDTabLayout its tabs and its indicator.
package github.xuqk.kdtablayout;

import github.xuqk.kdtablayout.widget.KDTab;
import github.xuqk.kdtablayout.widget.KDTabIndicator;

public abstract class KDTabAdapter {

    /** Creates the tab at position. */
    public abstract KDTab createTab(int position);

    /** Creates the indicator drawn under the tabs. */
    public abstract KDTabIndicator createIndicator();

    /** Number of tabs. */
    public abstract int getTabCount();
}
