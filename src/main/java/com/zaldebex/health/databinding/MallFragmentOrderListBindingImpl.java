/*
 * Binds the order list layout by handing its root SwipeRefreshLayout and a RecyclerView found by
 * id to MallFragmentOrderListBinding, with no variables or binding expressions wired. The
 * constructor maps the view tree, clears the root's tag and calls invalidateAll, which sets one
 * dirty bit and asks for a rebind. executeBindings then only clears the flags, so
 * hasPendingBindings turns false after the first pass.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldebex.health.R;

public class MallFragmentOrderListBindingImpl extends MallFragmentOrderListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the list id to slot 1 of the bindings array; slot 0 holds the root, so mapBindings
        // is asked for two slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with the single
     * 0x1 bit.
     */
    public long mDirtyFlags = -1L;

    public MallFragmentOrderListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private MallFragmentOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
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
