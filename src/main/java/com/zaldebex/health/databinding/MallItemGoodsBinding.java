/*
 * Declares the views of a goods list item and the bindable GoodsItemInfo they show, leaving
 * setGoods and the rebinding to the implementation class. The zero passed to ViewDataBinding means
 * no observable fields are tracked.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.mall.data.GoodsItemInfo;
import com.zaldebex.health.widgets.RoundedImageView;

public abstract class MallItemGoodsBinding extends ViewDataBinding {

    /**
     * Read by executeBindings; it should be changed through setGoods so that the dirty bit is
     * raised and a rebind is scheduled.
     */
    @Bindable
    public GoodsItemInfo mGoods;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView leaseDaysText;

    public MallItemGoodsBinding(Object _bindingComponent, View _root, ConstraintLayout container, RoundedImageView image, TextView nameText, TextView leaseDaysText) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.image = image;
        this.nameText = nameText;
        this.leaseDaysText = leaseDaysText;
    }

    public abstract void setGoods(@Nullable GoodsItemInfo goods);
}
