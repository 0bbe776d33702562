/*
 * Wires a movement record row that has no bound variables. mapBindings fills eleven slots, ten of
 * them found by view id through sViewsWithIds, and the constructor hands five TextViews to the
 * superclass. With nothing to bind, executeBindings only clears mDirtyFlags, so a pass leaves the
 * views as the layout or other code set them.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHospitalMovementRecordBindingImpl extends ItemHospitalMovementRecordBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ten view ids to slots 1 to 10; the superclass receives slots 7, 9, 5, 6 and 1 in
        // that order, and the other slots are found but not kept.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363309, 1);
        sViewsWithIds.put(2131362068, 2);
        sViewsWithIds.put(2131363337, 3);
        sViewsWithIds.put(2131363338, 4);
        sViewsWithIds.put(2131363276, 5);
        sViewsWithIds.put(2131363277, 6);
        sViewsWithIds.put(2131363112, 7);
        sViewsWithIds.put(2131363113, 8);
        sViewsWithIds.put(2131363115, 9);
        sViewsWithIds.put(2131363116, 10);
    }

    public ItemHospitalMovementRecordBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Eleven slots: the tagged root in slot 0 plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemHospitalMovementRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Any id is accepted and returns true, though nothing is stored and no rebind is
        // requested.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting under the lock makes hasPendingBindings report false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
