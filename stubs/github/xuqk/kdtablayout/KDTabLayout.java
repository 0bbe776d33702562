// Stand-in for KDTabLayout (github.xuqk:KDTabLayout, not served): a horizontally scrolling strip
// of tabs from a KDTabAdapter that follows a ViewPager2 and draws an indicator (KDTabIndicator)
// under the current tab.
package github.xuqk.kdtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import github.xuqk.kdtablayout.widget.KDTab;
import github.xuqk.kdtablayout.widget.KDTabIndicator;

/**
 * Keeps a row of KDTab views, built by setContentAdapter from the adapter, in step with a
 * ViewPager2 attached through setViewPager2. While the pager scrolls, the page callback calls
 * moveTo. It gives each tab its share of selection: 1 - offset for the page on the left, offset
 * for the next page, 0 for the rest. It also stores scrollPosition and scrollOffset. When the
 * pager goes idle, selectTab snaps to currentItem at offset 0. onDraw hands the indicator the
 * bounds of the tab at scrollPosition and of the next one (the same tab for the last), together
 * with scrollOffset. scrollStripTo scrolls so that the point between those two tab centres sits in
 * the middle of the strip. For example, centres at 100 and 300 at offset 0.5 in a 400 px strip
 * give a scroll x of 0. While the strip has width 0, it retries after a post.
 */
public class KDTabLayout extends HorizontalScrollView {

    private final LinearLayout tabContainer;
    private final List<KDTab> tabs = new ArrayList<>();
    private final RectF fromBounds = new RectF();
    private final RectF toBounds = new RectF();

    private KDTabAdapter contentAdapter;
    private KDTabIndicator indicator;
    private ViewPager2 viewPager2;
    private boolean needCompleteScroll = true;
    private int currentItem = 0;
    /** The page the indicator moves from, and how far it is on the way to the next one. */
    private int scrollPosition = 0;
    private float scrollOffset = 0f;
    /** A drag by the user is under way (from DRAGGING until the pager is idle again). */
    private boolean userScrolling = false;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (!needCompleteScroll && !userScrolling) {
                return;
            }
            moveTo(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            currentItem = position;
            if (!needCompleteScroll && !userScrolling) {
                selectTab(position, true);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                userScrolling = true;
            } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                userScrolling = false;
                selectTab(currentItem, true);
            }
        }
    };

    public KDTabLayout(Context context) {
        this(context, null);
    }

    public KDTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KDTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public KDTabAdapter getContentAdapter() {
        return contentAdapter;
    }

    /** Builds the tabs and the indicator from the adapter. */
    public void setContentAdapter(KDTabAdapter adapter) {
        contentAdapter = adapter;
        tabContainer.removeAllViews();
        tabs.clear();
        indicator = null;
        if (adapter != null) {
            int count = adapter.getTabCount();
            for (int i = 0; i < count; i++) {
                KDTab tab = adapter.createTab(i);
                tabs.add(tab);
                tabContainer.addView(tab, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            indicator = adapter.createIndicator();
        }
        if (viewPager2 != null) {
            currentItem = viewPager2.getCurrentItem();
        }
        if (currentItem >= tabs.size()) {
            currentItem = Math.max(0, tabs.size() - 1);
        }
        selectTab(currentItem, false);
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    /** Follows the pager: the tabs and the indicator move with its pages. */
    public void setViewPager2(ViewPager2 pager) {
        if (viewPager2 != null) {
            viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        viewPager2 = pager;
        if (pager != null) {
            pager.registerOnPageChangeCallback(pageChangeCallback);
            if (!tabs.isEmpty()) {
                selectTab(Math.min(pager.getCurrentItem(), tabs.size() - 1), false);
            }
        }
    }

    public boolean isNeedCompleteScroll() {
        return needCompleteScroll;
    }

    /**
     * true: the tabs follow every pager scroll; false: only a drag by the user is followed, a jump
     * made in code (setCurrentItem) moves the selection at once without passing the tabs between.
     */
    public void setNeedCompleteScroll(boolean needCompleteScroll) {
        this.needCompleteScroll = needCompleteScroll;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public KDTab getTab(int index) {
        return tabs.get(index);
    }

    /** Selects the tab at index and scrolls the strip to it (the pager is not moved). */
    public void setCurrentItem(int index, boolean smoothScroll) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        currentItem = index;
        selectTab(index, smoothScroll);
    }

    private void selectTab(int index, boolean smoothScroll) {
        for (int i = 0; i < tabs.size(); i++) {
            if (i == index) {
                tabs.get(i).onSelected();
            } else {
                tabs.get(i).onUnselected();
            }
        }
        scrollPosition = index;
        scrollOffset = 0f;
        invalidate();
        scrollStripTo(index, 0f, smoothScroll);
    }

    private void moveTo(int position, float offset) {
        if (tabs.isEmpty()) {
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            KDTab tab = tabs.get(i);
            if (i == position) {
                tab.onScrolled(1f - offset, false);
            } else if (i == position + 1) {
                tab.onScrolled(offset, true);
            } else {
                tab.onScrolled(0f, false);
            }
        }
        scrollPosition = position;
        scrollOffset = offset;
        invalidate();
        scrollStripTo(position, offset, false);
    }

    /** Scrolls so that the indicator's place sits in the middle of the strip. */
    private void scrollStripTo(final int position, final float offset, final boolean smooth) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        if (getWidth() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (getWidth() != 0) {
                        scrollStripTo(position, offset, smooth);
                    }
                }
            });
            return;
        }
        View from = tabs.get(position);
        View to = position + 1 < tabs.size() ? tabs.get(position + 1) : from;
        float fromCenter = from.getLeft() + from.getWidth() / 2f;
        float toCenter = to.getLeft() + to.getWidth() / 2f;
        int target = (int) (fromCenter + (toCenter - fromCenter) * offset - getWidth() / 2f);
        if (smooth) {
            smoothScrollTo(target, 0);
        } else {
            scrollTo(target, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            scrollStripTo(scrollPosition, scrollOffset, false);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator == null || tabs.isEmpty() || scrollPosition < 0 || scrollPosition >= tabs.size()) {
            return;
        }
        View from = tabs.get(scrollPosition);
        View to = scrollPosition + 1 < tabs.size() ? tabs.get(scrollPosition + 1) : from;
        int left = tabContainer.getLeft();
        int top = tabContainer.getTop();
        fromBounds.set(left + from.getLeft(), top + from.getTop(), left + from.getRight(), top + from.getBottom());
        toBounds.set(left + to.getLeft(), top + to.getTop(), left + to.getRight(), top + to.getBottom());
        indicator.draw(canvas, fromBounds, toBounds, scrollOffset);
    }
}
