/*
 * Binds the popup layout: the constructor maps the root ConstraintLayout and six views found by
 * id, passes five text views and one plain view to MallPopupDownBinding, and keeps the inner
 * LinearLayout only as a local. With no variables or expressions, invalidateAll just sets one
 * dirty bit and requests a rebind, and executeBindings clears it again.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zaldebex.health.R;

public class MallPopupDownBindingImpl extends MallPopupDownBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids get slots 1 to 6 in this order and the root takes slot 0, so mapBindings is
        // asked for seven slots.
        sViewsWithIds.put(R.id.dialog, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.camera, 3);
        sViewsWithIds.put(R.id.album, 4);
        sViewsWithIds.put(R.id.push, 5);
        sViewsWithIds.put(R.id.myfOrder, 6);
    }
    public long mDirtyFlags = -1L;

    public MallPopupDownBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private MallPopupDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in order: slot 0 first, then slots 5, 4, 2, 3 and 6, so
        // reordering the id table or the superclass parameters changes which view each field
        // receives.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[6]
            );
        LinearLayout dialogLayout = (LinearLayout) bindings[1];
        this.container.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
