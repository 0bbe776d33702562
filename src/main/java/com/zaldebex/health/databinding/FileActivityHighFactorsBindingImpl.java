/*
 * Locates a screen's list and label so callers can use them directly; there are no variables, so
 * binding passes change nothing on screen.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FileActivityHighFactorsBindingImpl extends FileActivityHighFactorsBinding {

    @Nullable
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // Six ids fill slots 1 to 6 of a seven-slot array, and only slots 5 and 6 become the list
        // and label fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362926, 1);
        sViewsWithIds.put(2131363302, 2);
        sViewsWithIds.put(2131363301, 3);
        sViewsWithIds.put(2131363336, 4);
        sViewsWithIds.put(2131362765, 5);
        sViewsWithIds.put(2131363267, 6);
    }
    public long mDirtyFlags = -1L;
    public FileActivityHighFactorsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: the ConstraintLayout root at 0 plus the six id-table views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FileActivityHighFactorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // There is a single flag bit, so an invalidation only schedules a pass that clears
                // it.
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
        // Every id is reported as accepted, though nothing is kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view takes bound data.
            mDirtyFlags = 0;
        }
    }
}
