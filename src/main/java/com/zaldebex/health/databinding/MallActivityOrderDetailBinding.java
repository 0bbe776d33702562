/*
 * Binds an order detail screen. It has a TitleLayout, a RoundedImageView for the goods, and text
 * views for status, hospital, goods name, order number, creation time, lease days and in-hospital
 * text. There are label-and-value pairs for deposit, service price, total price and refund amount,
 * plus views for refund application time and remark. The protected constructor stores all
 * twenty-one views once in final fields, so screen code reaches payChannelLayout and
 * refundInfoLayout as typed ConstraintLayout references. The OrderDetailViewModel is a protected
 * @Bindable field.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.mall.viewmodel.OrderDetailViewModel;
import com.zaldebex.health.widgets.RoundedImageView;
import com.zaldebex.lib_base.widgets.TitleLayout;

public abstract class MallActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout payChannelLayout;

    @NonNull
    public final ConstraintLayout refundInfoLayout;

    @NonNull
    public final RoundedImageView goodsImage;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final TextView statusText;

    /**
     * Labels and values are separate TextViews in pairs: depositLabel/depositText,
     * servicePriceLabel/servicePriceText, totalPriceLabel/totalPriceText and
     * refundAmountLabel/refundAmountText. Changing the text or visibility of one leaves its
     * partner untouched.
     */
    @NonNull
    public final TextView depositLabel;

    @NonNull
    public final TextView depositText;

    @NonNull
    public final TextView hospitalNameText;

    @NonNull
    public final TextView goodsNameText;

    @NonNull
    public final TextView orderNoText;

    @NonNull
    public final TextView createTimeText;

    @NonNull
    public final TextView leaseDaysText;

    @NonNull
    public final TextView refundAmountText;

    @NonNull
    public final TextView refundAmountLabel;

    @NonNull
    public final TextView applyRefundTimeText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView servicePriceLabel;

    @NonNull
    public final TextView servicePriceText;

    @NonNull
    public final TextView totalPriceLabel;

    @NonNull
    public final TextView totalPriceText;

    @NonNull
    public final TextView inHospitalText;

    @Bindable
    protected OrderDetailViewModel viewModel;

    protected MallActivityOrderDetailBinding(Object _bindingComponent, View _root,
            ConstraintLayout payChannelLayout, ConstraintLayout refundInfoLayout, RoundedImageView goodsImage,
            TitleLayout titleLayout, TextView statusText, TextView depositLabel, TextView depositText,
            TextView hospitalNameText, TextView goodsNameText, TextView orderNoText, TextView createTimeText,
            TextView leaseDaysText, TextView refundAmountText, TextView refundAmountLabel,
            TextView applyRefundTimeText, TextView remarkText, TextView servicePriceLabel,
            TextView servicePriceText, TextView totalPriceLabel, TextView totalPriceText,
            TextView inHospitalText) {
        // The 1 is the local field count, so ViewDataBinding reserves one observable slot for this
        // layout.
        super(_bindingComponent, _root, 1);
        this.payChannelLayout = payChannelLayout;
        this.refundInfoLayout = refundInfoLayout;
        this.goodsImage = goodsImage;
        this.titleLayout = titleLayout;
        this.statusText = statusText;
        this.depositLabel = depositLabel;
        this.depositText = depositText;
        this.hospitalNameText = hospitalNameText;
        this.goodsNameText = goodsNameText;
        this.orderNoText = orderNoText;
        this.createTimeText = createTimeText;
        this.leaseDaysText = leaseDaysText;
        this.refundAmountText = refundAmountText;
        this.refundAmountLabel = refundAmountLabel;
        this.applyRefundTimeText = applyRefundTimeText;
        this.remarkText = remarkText;
        this.servicePriceLabel = servicePriceLabel;
        this.servicePriceText = servicePriceText;
        this.totalPriceLabel = totalPriceLabel;
        this.totalPriceText = totalPriceText;
        this.inHospitalText = inHospitalText;
    }
}
