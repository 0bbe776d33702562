/*
 * Binds a header layout that has no variables. The constructor lets mapBindings fill five slots,
 * four of them found by view id through sViewsWithIds, clears the root's tag and requests a first
 * pass. executeBindings has nothing to write, so a pass only clears mDirtyFlags, and
 * hasPendingBindings reports on that field.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HospitalItemCheckReminderHeaderBindingImpl extends HospitalItemCheckReminderHeaderBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids place views in slots 1 to 4; no field keeps any of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362065, 1);
        sViewsWithIds.put(2131363305, 2);
        sViewsWithIds.put(2131363306, 3);
        sViewsWithIds.put(2131363324, 4);
    }

    public HospitalItemCheckReminderHeaderBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private HospitalItemCheckReminderHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
