/*
 * Fills the price text of a renewal-goods item from a RenewalGoods value. setVariable with id 6,
 * or a direct setRenewalGoods call, stores the object and marks bit 0x1. executeBindings then
 * formats the lease days and total price into priceText. No field is registered for observation,
 * so a changed RenewalGoods is shown only after it is set again or the binding is invalidated.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldebex.health.modules.mall.data.RenewalGoods;

public class MallDialogItemRenewalGoodsBindingImpl extends MallDialogItemRenewalGoodsBinding  {

    /**
     * Maps the one view found by id to slot 2; slot 0 is the root, and slot 1 is the tagged
     * priceText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363336, 2);
    }

    public MallDialogItemRenewalGoodsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * Slot 0, the root itself, is passed as rootLayout, so rootLayout and the binding root are the
     * same view.
     */
    private MallDialogItemRenewalGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // view that is only type-checked, not kept
        View boundView2 = (View) bindings[2];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Bit 0x2 lies in mask 0x3, so the first pass formats priceText even before any
        // RenewalGoods is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 6 is accepted. It goes through setRenewalGoods, so both paths mark the same
     * flag; other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setRenewalGoods((RenewalGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is ORed in, keeping any pending invalidation bit; property listeners are notified
     * before the rebind is requested.
     */
    @Override
    public final void setRenewalGoods(@Nullable RenewalGoods renewalGoods) {
        this.mRenewalGoods = renewalGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are taken and cleared under the lock, then both values are formatted with one
     * two-argument resource string. A null RenewalGoods still formats, with null for both lease
     * days and total price.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer renewalGoodsLeaseDays = null;
        RenewalGoods renewalGoods = mRenewalGoods;
        java.lang.Double renewalGoodsTotalPrice = null;
        java.lang.String renewalGoodsLeaseDaysRenewalGoodsTotalPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (renewalGoods != null) {
                    // read renewalGoods.leaseDays
                    renewalGoodsLeaseDays = renewalGoods.getLeaseDays();
                    // read renewalGoods.totalPrice
                    renewalGoodsTotalPrice = renewalGoods.getTotalPrice();
                }

                renewalGoodsLeaseDaysRenewalGoodsTotalPrice = priceText.getResources().getString(2131952042,  renewalGoodsLeaseDays,  renewalGoodsTotalPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, renewalGoodsLeaseDaysRenewalGoodsTotalPrice);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): renewalGoods
        flag 1 (0x2L): null
    flag mapping end*/
}
