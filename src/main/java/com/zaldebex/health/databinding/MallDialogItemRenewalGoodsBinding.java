/*
 * Declares the renewal-goods item binding. It keeps the root ConstraintLayout, the price TextView
 * and a bindable RenewalGoods, and leaves the setter abstract so the subclass can mark the item
 * dirty and request a rebind.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.mall.data.RenewalGoods;

public abstract class MallDialogItemRenewalGoodsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView priceText;
    /**
     * Written through setRenewalGoods, whose subclass body also sets the dirty bit and requests a
     * rebind.
     */
    @Bindable
    public RenewalGoods mRenewalGoods;

    public MallDialogItemRenewalGoodsBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout, TextView priceText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.priceText = priceText;
    }
    public abstract void setRenewalGoods(@Nullable RenewalGoods renewalGoods);
}
