/*
 * Binds a row that holds a button and a text view but takes no data: it only locates the views,
 * and its rebind passes just clear the dirty flag.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FileActivityDiseaseTypeBindingImpl extends FileActivityDiseaseTypeBinding {

    @Nullable
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings puts the views found under these ids into slots 1 and 2, and slot 0 is the
        // LinearLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362359, 1);
        sViewsWithIds.put(2131363272, 2);
    }
    public long mDirtyFlags = -1L;
    public FileActivityDiseaseTypeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root at 0 and the two id-table views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FileActivityDiseaseTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // There is only one flag bit, so any invalidation leads to a single pass that
                // writes nothing.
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
        // This returns true for any id and stores nothing, so setting a variable never changes the
        // views.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flags only makes hasPendingBindings return false
            // until the next invalidation.
            mDirtyFlags = 0;
        }
    }
}
