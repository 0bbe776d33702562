/*
 * Links the settings layout to its binding. A 13-slot view array is built from the ids in
 * sViewsWithIds, and five of those views go to the superclass. The binding accepts a
 * MySetViewModel under variable id 16 but never reads it. executeBindings only clears the single
 * pending flag that invalidateAll sets.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldebex.health.R;
import com.zaldebex.health.modules.my.viewmodel.MySetViewModel;

public class MyActivitySetBindingImpl extends MyActivitySetBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to slots 1 to 12. Slot 0 is the root LinearLayout, whose tag is
        // cleared once the views are found.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 1);
        sViewsWithIds.put(R.id.cache_title, 2);
        sViewsWithIds.put(R.id.clear_func, 3);
        sViewsWithIds.put(R.id.clear_text, 4);
        sViewsWithIds.put(R.id.clear_cache_indicate, 5);
        sViewsWithIds.put(R.id.locate_title, 6);
        sViewsWithIds.put(R.id.locate_text, 7);
        sViewsWithIds.put(R.id.locate_func, 8);
        sViewsWithIds.put(R.id.switch_locate, 9);
        sViewsWithIds.put(R.id.clear_locate_indicate, 10);
        sViewsWithIds.put(R.id.cancel_account, 11);
        sViewsWithIds.put(R.id.cache_num, 12);
    }

    public MyActivitySetBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Of the 13 mapped slots, only 6, 11, 12, 5 and 9 are passed to the superclass, in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private MyActivitySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 only marks the binding as pending. It selects no view updates.
                mDirtyFlags = 0x2L;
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
        // A value that is not a MySetViewModel throws ClassCastException here. Null passes the
        // cast and still returns true.
        if (16 == variableId) {
            // the view model is only type-checked; nothing in this layout binds to it
            MySetViewModel viewModel = (MySetViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the only work, so the views keep whatever the layout gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/

}
