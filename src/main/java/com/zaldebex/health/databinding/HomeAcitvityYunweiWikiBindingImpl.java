/*
 * Binds a layout whose LinearLayout root holds a swipe-refresh container and a recycler view, with
 * no data bound. The constructor looks the views up by id, passes slots 3 and 2 to the parent as
 * the list and refresh views, clears the root's tag, attaches itself to the root and marks itself
 * dirty. Each pass, first or later, only resets the dirty flag.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class HomeAcitvityYunweiWikiBindingImpl extends HomeAcitvityYunweiWikiBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so three ids fill slots 1 to 3 and the array below needs size 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362926, 1);
        sViewsWithIds.put(2131362878, 2);
        sViewsWithIds.put(2131362765, 3);
    }

    public HomeAcitvityYunweiWikiBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HomeAcitvityYunweiWikiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only records that a pass is owed; hasPendingBindings stays true until
                // executeBindings zeroes it.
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
