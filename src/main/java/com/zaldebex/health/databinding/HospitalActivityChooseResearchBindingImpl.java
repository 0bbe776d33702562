/*
 * Concrete binding that resolves seven child views of a ConstraintLayout root, gives five to the
 * abstract class and type-checks two. It tracks only whether a rebind is pending, since it has no
 * variables or expressions.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.yunxin.kit.chatkit.ui.R;

public class HospitalActivityChooseResearchBindingImpl extends HospitalActivityChooseResearchBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 7; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(2131363240, 2);
        sViewsWithIds.put(2131362097, 3);
        sViewsWithIds.put(2131362298, 4);
        sViewsWithIds.put(2131362364, 5);
        sViewsWithIds.put(2131362878, 6);
        sViewsWithIds.put(2131362765, 7);
    }

    public HospitalActivityChooseResearchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the root plus the seven listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private HospitalActivityChooseResearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is searchInput, 1 clearImage, 7 recyclerView, 6 refreshLayout and 2 submitText,
        // in the order the superclass constructor declares.
        super(bindingComponent, root
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            , (TextView) bindings[2]
            );
        // Type checks for the views that have no field
        ConstraintLayout topLayout = (ConstraintLayout) bindings[3];
        // Slots 3 and 5 have no field; the casts only check their types and throw
        // ClassCastException on a mismatch.
        ImageButton imageButton = (ImageButton) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding; invalidateAll then marks it pending with bit 0x1.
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
            // Every id is reported as set, though nothing is stored and no flag changes.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole bind, since no view takes a value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
