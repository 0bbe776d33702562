/*
 * Binds the detail screen of an order awaiting payment. The views are a back ImageView, a
 * RadioGroup rgPay, and a RoundedImageView for the goods. Text views cover hospital name and type,
 * goods and service names, order number, creation time, count-down, remark, and deposit, service
 * and total prices, plus tvCancel and tvPay. The protected constructor stores sixteen views once
 * in final fields. Thirteen of them are TextViews, so argument order alone decides which text
 * lands in which view. The OrderDetailReadyPayViewModel is a protected @Bindable field named
 * mViewModel.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.mall.viewmodel.OrderDetailReadyPayViewModel;
import com.zaldebex.health.widgets.RoundedImageView;

public abstract class MallActivityOrderDetailWaitPayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    /**
     * The only RadioGroup here; code reads the checked choice from this reference.
     */
    @NonNull
    public final RadioGroup rgPay;

    @NonNull
    public final RoundedImageView ivGoods;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDeposit;

    @NonNull
    public final TextView tvHospitalName;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvServiceName;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvServicePrice;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvHospitalType;

    @Bindable
    protected OrderDetailReadyPayViewModel mViewModel;

    protected MallActivityOrderDetailWaitPayBinding(Object _bindingComponent, View _root, ImageView ivBack,
            RadioGroup rgPay, RoundedImageView ivGoods, TextView tvCancel, TextView tvDeposit,
            TextView tvHospitalName, TextView tvGoodsName, TextView tvOrderNo, TextView tvCreateTime,
            TextView tvPay, TextView tvServiceName, TextView tvCountDown, TextView tvRemark,
            TextView tvServicePrice, TextView tvTotalPrice, TextView tvHospitalType) {
        // Reserves 2 observable field slots in ViewDataBinding; slot indexes used by the concrete
        // binding must be 0 or 1.
        super(_bindingComponent, _root, 2);
        this.ivBack = ivBack;
        this.rgPay = rgPay;
        this.ivGoods = ivGoods;
        this.tvCancel = tvCancel;
        this.tvDeposit = tvDeposit;
        this.tvHospitalName = tvHospitalName;
        this.tvGoodsName = tvGoodsName;
        this.tvOrderNo = tvOrderNo;
        this.tvCreateTime = tvCreateTime;
        this.tvPay = tvPay;
        this.tvServiceName = tvServiceName;
        this.tvCountDown = tvCountDown;
        this.tvRemark = tvRemark;
        this.tvServicePrice = tvServicePrice;
        this.tvTotalPrice = tvTotalPrice;
        this.tvHospitalType = tvHospitalType;
    }
}
