/*
 * Implements the reminder list binding for a layout with no expressions. The constructor maps the
 * views by id into four slots, hands the list and refresh views to the superclass and queues a
 * bind pass. That pass only clears the dirty flag.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RemainderActivityBindingImpl extends RemainderActivityBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Every view this class needs is found through this id table, because the layout has no
        // binding expressions and so no binding tags beyond the root.
        sViewsWithIds.put(2131362926, 1);
        sViewsWithIds.put(2131362878, 2);
        sViewsWithIds.put(2131362765, 3);
    }
    public long mDirtyFlags = -1L;

    public RemainderActivityBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: slot 0 is the root LinearLayout and slots 1 to 3 come from the id table
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RemainderActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Only sets bit 0x1 and requests a rebind; executeBindings has nothing to write, so this
        // just settles the pending state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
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
        // No variables exist for this layout; every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is observed, so the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
