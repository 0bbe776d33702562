/*
 * Locates a home screen's views and binds no data; rebind passes only clear the one dirty bit.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363323, 1);
        sViewsWithIds.put(2131363322, 2);
        sViewsWithIds.put(2131362055, 3);
        sViewsWithIds.put(2131362442, 4);
        sViewsWithIds.put(2131363071, 5);
        sViewsWithIds.put(2131362878, 6);
        sViewsWithIds.put(2131362475, 7);
    }
    public long mDirtyFlags = -1L;
    public FragmentHomeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots: the outer ConstraintLayout at 0 and seven id-table views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the root field, separate from the outer layout at slot 0; the other
        // fields come from slots 4, 7, 6, 5 and 2, in the base constructor's parameter order.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.stone.persistent.recyclerview.library.ParentRecyclerView) bindings[7]
            , (com.zaldebex.health.widgets.VpSwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single flag bit means invalidation only schedules a pass that clears it.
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
        // This accepts any id and keeps nothing, so the views never change through variables.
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
            // No view takes bound data, so the pass is just a flag reset.
            mDirtyFlags = 0;
        }
    }
}
