/*
 * Concrete binding that locates five child views of a ConstraintLayout root and hands them to the
 * abstract class; it has no variables, so its dirty flag only tracks whether the empty binding
 * pass has run.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class HospitalActivityCheckReminderBindingImpl extends HospitalActivityCheckReminderBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 5, with slot 0 left for the root; two of the ids come from
        // imported library R classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363354, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(com.netease.yunxin.kit.conversationkit.ui.R.id.tv_title, 3);
        sViewsWithIds.put(2131362878, 4);
        sViewsWithIds.put(2131362765, 5);
    }

    public HospitalActivityCheckReminderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HospitalActivityCheckReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the table order: the back image is slot 2, the recycler 5, the
        // refresh layout 4, the title 3 and the plain view 1.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a rebind; hasPendingBindings then reports true until
        // executeBindings zeroes the word.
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
            // Accepts no variables, yet returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flags only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
