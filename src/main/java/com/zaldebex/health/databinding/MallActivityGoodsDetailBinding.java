/*
 * Binds a goods detail screen. The views are a banner image, a RecyclerView, and text views for
 * name, description, hospital name, lease days, total price and summary price, plus a tvBuy text
 * view. The protected constructor fixes each of the nine views in a final field. The
 * GoodsDetailViewModel is a protected @Bindable field, so only this class, its subclasses and its
 * package can read or replace it.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldebex.health.modules.mall.viewmodel.GoodsDetailViewModel;

public abstract class MallActivityGoodsDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerImageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView hospitalNameView;

    @NonNull
    public final TextView leaseDaysTextView;

    /**
     * totalPriceTextView and summaryPriceTextView are separate views; setting one never updates
     * the other.
     */
    @NonNull
    public final TextView totalPriceTextView;

    @NonNull
    public final TextView summaryPriceTextView;

    @Bindable
    protected GoodsDetailViewModel viewModel;

    protected MallActivityGoodsDetailBinding(Object _bindingComponent, View _root, ImageView bannerImageView,
            RecyclerView recyclerView, TextView tvBuy, TextView descriptionTextView, TextView nameTextView,
            TextView hospitalNameView, TextView leaseDaysTextView, TextView totalPriceTextView,
            TextView summaryPriceTextView) {
        // Reserves 2 observable field slots in ViewDataBinding; the concrete binding must not use
        // an index of 2 or more.
        super(_bindingComponent, _root, 2);
        this.bannerImageView = bannerImageView;
        this.recyclerView = recyclerView;
        this.tvBuy = tvBuy;
        this.descriptionTextView = descriptionTextView;
        this.nameTextView = nameTextView;
        this.hospitalNameView = hospitalNameView;
        this.leaseDaysTextView = leaseDaysTextView;
        this.totalPriceTextView = totalPriceTextView;
        this.summaryPriceTextView = summaryPriceTextView;
    }
}
