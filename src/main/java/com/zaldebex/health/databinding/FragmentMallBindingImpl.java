/*
 * Binds a fragment layout made of a swipe-refresh container, a recycler list and three text views,
 * with no data variables to push into them. The constructor scans the root once through
 * mapBindings, hands the found views to the parent by slot, then marks the binding dirty; since no
 * expressions exist, each later rebind only clears that flag.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FragmentMallBindingImpl extends FragmentMallBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids fill slots 1 through 7; slot 0 is the root itself and needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362878, 1);
        sViewsWithIds.put(2131363152, 2);
        sViewsWithIds.put(2131363167, 3);
        sViewsWithIds.put(2131363250, 4);
        sViewsWithIds.put(2131363142, 5);
        sViewsWithIds.put(2131362765, 6);
        sViewsWithIds.put(2131363354, 7);
    }

    public FragmentMallBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the parent constructor's parameters, so the list, refresh
        // container and three texts come from slots 6, 1, 5, 3 and 4.
        super(bindingComponent, root
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit used; any non-zero value keeps hasPendingBindings
                // true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
