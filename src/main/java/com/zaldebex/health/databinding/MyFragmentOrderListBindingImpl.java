/*
 * Concrete binding for the list layout. The constructor finds both views in the inflated tree and
 * hands them to the superclass. Because no variables exist, executeBindings only clears
 * dirtyFlags, while setVariable, hasPendingBindings and invalidateAll keep the ViewDataBinding
 * contract without binding any data.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MyFragmentOrderListBindingImpl extends MyFragmentOrderListBinding {

    /**
     * Lets mapBindings find the RecyclerView by id and place it in slot 1.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewsWithIds.put(2131362765, 1);
    }

    public MyFragmentOrderListBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Two slots: slot 0 is the SwipeRefreshLayout root and slot 1 is the RecyclerView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewsWithIds));
    }

    private MyFragmentOrderListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (RecyclerView) objArr[1], (SwipeRefreshLayout) objArr[0]);
        this.dirtyFlags = -1;
        // Clears the tag that mapBindings used to find the root.
        this.refreshLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the flags only makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Any id is reported as set and its value is ignored, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
