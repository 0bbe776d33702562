/*
 * Concrete binding that fills the abstract class's six views from a ConstraintLayout root,
 * type-checks two more and binds no data; its only state is the dirty word, which invalidateAll
 * sets and executeBindings clears.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class HospitalActivityChooseBindingImpl extends HospitalActivityChooseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 8; slot 0 is the root, whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(com.netease.yunxin.kit.conversationkit.ui.R.id.tv_title, 2);
        sViewsWithIds.put(2131363148, 3);
        sViewsWithIds.put(2131362097, 4);
        sViewsWithIds.put(2131362298, 5);
        sViewsWithIds.put(2131362364, 6);
        sViewsWithIds.put(2131362878, 7);
        sViewsWithIds.put(2131362765, 8);
    }

    public HospitalActivityChooseBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots: the root plus the eight ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private HospitalActivityChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to arguments as 5 leftText, 1 backImage, 8 recyclerView, 7 refreshLayout, 3
        // rightText and 2 titleText, matching the superclass parameter order.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Type checks for the views that have no field
        ConstraintLayout topLayout = (ConstraintLayout) bindings[4];
        // Slots 4 and 6 have no field; these casts only throw ClassCastException if the layout's
        // view types differ.
        ImageButton imageButton = (ImageButton) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view later.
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
            // Returns true for any id; no variable is stored or marked dirty.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so binding just clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
