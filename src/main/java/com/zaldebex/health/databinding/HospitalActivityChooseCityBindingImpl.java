/*
 * Concrete binding that looks up five views under a ConstraintLayout root, passes three to the
 * abstract class and only type-checks the other two; it holds no variables, so rebinding just
 * clears its dirty word.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.widgets.index.IndexableLayout;
import com.netease.yunxin.kit.chatkit.ui.R;

public class HospitalActivityChooseCityBindingImpl extends HospitalActivityChooseCityBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362097, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(2131362298, 3);
        sViewsWithIds.put(2131362364, 4);
        sViewsWithIds.put(2131362384, 5);
    }

    public HospitalActivityChooseCityBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HospitalActivityChooseCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes searchInput, slot 5 indexableList and slot 2 backImage, in the
        // superclass's parameter order.
        super(bindingComponent, root
            , (EditText) bindings[3]
            , (IndexableLayout) bindings[5]
            , (ImageView) bindings[2]
            );
        // Type checks for the views that have no field
        ConstraintLayout topLayout = (ConstraintLayout) bindings[1];
        // Slots 1 and 4 have no field; the casts fail with ClassCastException if their types
        // differ.
        ImageButton imageButton = (ImageButton) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding pending with bit 0x1 and schedules a rebind.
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
            // Returns true for every id while storing nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Zeroing the word under the lock ends the pending state; there is nothing else to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
