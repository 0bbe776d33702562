/*
 * Implements the reminder detail binding for a layout without expressions. The root is passed in
 * as the container, and the tab layout and pager are found by id. A queued bind pass only clears
 * the dirty flag, since there is nothing to write to the views.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import github.xuqk.kdtablayout.KDTabLayout;

public class RemainderActivityDetailBindingImpl extends RemainderActivityDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds a view with an id that is not passed to the superclass; slots 2 and 3 feed
        // the tab layout and pager fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362926, 1);
        sViewsWithIds.put(2131362474, 2);
        sViewsWithIds.put(2131363377, 3);
    }
    public long mDirtyFlags = -1L;

    public RemainderActivityDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots, with slot 0 the root itself, which becomes the container field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RemainderActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (KDTabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );
        // Clears the root's binding tag now that the root is held as container.
        this.container.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, which only resets the flag because no expressions
        // exist.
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
        // No variables are declared for this layout; every id is reported as accepted without
        // storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flag is all a pass does, so hasPendingBindings turns false after it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
