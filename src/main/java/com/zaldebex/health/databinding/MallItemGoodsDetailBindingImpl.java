/*
 * Binds the goods detail item by passing its root ConstraintLayout and an image found by id to
 * MallItemGoodsDetailBinding, with no variables or expressions to evaluate. The constructor maps
 * the views, clears the root's tag and calls invalidateAll, which sets one dirty bit and requests
 * a rebind. executeBindings only clears that bit, so no view content is changed by a rebind.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zaldebex.health.R;
import com.zaldebex.health.widgets.RoundedImageView;

public class MallItemGoodsDetailBindingImpl extends MallItemGoodsDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image id takes slot 1 and the root slot 0, which is why mapBindings is asked for two
        // slots.
        sViewsWithIds.put(R.id.image, 1);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public MallItemGoodsDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private MallItemGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (RoundedImageView) bindings[1]
            );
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
