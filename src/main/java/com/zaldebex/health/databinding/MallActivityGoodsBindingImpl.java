/*
 * Fills in MallActivityGoodsBinding from an inflated layout that includes the mall_popup_down
 * layout and has no data expressions of its own. The root and the included binding are located
 * through sIncludes, and the other views through sViewsWithIds. Invalidation, the pending-binding
 * check, the lifecycle owner and execution are all forwarded to the included binding, so it
 * updates together with this one.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldebex.lib_base.widgets.TitleLayout;

public class MallActivityGoodsBindingImpl extends MallActivityGoodsBinding  {
    /**
     * Declares that layout slot 0, the root, contains one include of mall_popup_down whose binding
     * lands in bindings slot 1. The array size of 10 matches the count passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(10);
        includedLayouts.setIncludes(0, 
            new String[] {"mall_popup_down"},
            new int[] {1},
            new int[] {2131558766});
        sIncludes = includedLayouts;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363358, 2);
        sViewsWithIds.put(2131362926, 3);
        sViewsWithIds.put(2131363128, 4);
        sViewsWithIds.put(2131363125, 5);
        sViewsWithIds.put(2131363020, 6);
        sViewsWithIds.put(2131362425, 7);
        sViewsWithIds.put(2131362878, 8);
        sViewsWithIds.put(2131362765, 9);
    }

    public MallActivityGoodsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MallActivityGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MallPopupDownBinding) bindings[1]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[9]
            , (SwipeRefreshLayout) bindings[8]
            , (TitleLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[2]
            );
        // Makes this binding the container of popupDownBinding, so rebind requests from the child
        // are routed through this binding.
        setContainedBinding(this.popupDownBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because this binding's executeBindings only runs the
        // child and has no expressions of its own to refresh.
        popupDownBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, since the child is executed
        // from this binding's executeBindings.
        if (popupDownBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        popupDownBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePopupDown((MallPopupDownBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0 when slot 0 reports a change with fieldId 0. executeBindings clears the flags
     * without testing this bit.
     */
    private boolean onChangePopupDown(MallPopupDownBinding popupDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(popupDownBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popupDown
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
