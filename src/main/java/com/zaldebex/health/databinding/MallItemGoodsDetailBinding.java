/*
 * Holds the root ConstraintLayout and rounded image of a goods detail item for
 * MallItemGoodsDetailBindingImpl to fill; it declares no bindable variable.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.widgets.RoundedImageView;

public abstract class MallItemGoodsDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RoundedImageView image;

    public MallItemGoodsDetailBinding(Object _bindingComponent, View _root, ConstraintLayout container, RoundedImageView image) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.image = image;
    }
}
