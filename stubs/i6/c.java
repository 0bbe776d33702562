// Stand-in for KDTabLayout's KDTabAdapter (github.xuqk:KDTabLayout, not served; the app calls it
// by its shrunk name i6.c): hands a KDTabLayout its tabs and its indicator.
package i6;

import github.xuqk.kdtablayout.widget.KDTab;
import j6.b;

public abstract class c {

    /** Creates the indicator drawn under the tabs (createIndicator). */
    public abstract b a();

    /** Creates the tab at position i (createTab). */
    public abstract KDTab b(int i);

    /** Number of tabs (getTabCount). */
    public abstract int c();
}
