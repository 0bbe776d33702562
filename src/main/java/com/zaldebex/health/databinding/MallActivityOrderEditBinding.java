/*
 * Holds direct references to the order edit screen's views: three payment radio buttons and their
 * group, the goods image, and the text views for name, lease days, remark, deposit, service price,
 * total, payment amount and the buy action. A concrete subclass inflates the layout and passes
 * every view to the protected constructor. Each field is therefore set once and never changes.
 * Layout expressions read the bound view model field.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.mall.viewmodel.OrderEditViewModel;
import com.zaldebex.health.widgets.RoundedImageView;

public abstract class MallActivityOrderEditBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbApipay;

    @NonNull
    public final RadioButton rbOffline;

    @NonNull
    public final RadioButton rbWechat;

    @NonNull
    public final RadioGroup rgPay;

    @NonNull
    public final RoundedImageView ivGoods;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvDeposit;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvPayAlipay;

    @NonNull
    public final TextView tvPayOffline;

    @NonNull
    public final TextView tvPayWechat;

    @NonNull
    public final TextView tvLeaseDays;

    @NonNull
    public final TextView tvRemarkContent;

    @NonNull
    public final TextView tvServicePrice;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvPayAmount;

    /**
     * Stays null until a view model is bound; data binding evaluates expressions null-safely, so
     * the views show default values before that.
     */
    @Bindable
    protected OrderEditViewModel mViewModel;

    protected MallActivityOrderEditBinding(Object _bindingComponent, View _root, RadioButton rbApipay,
            RadioButton rbOffline, RadioButton rbWechat, RadioGroup rgPay, RoundedImageView ivGoods,
            TextView tvBuy, TextView tvDeposit, TextView tvGoodsName, TextView tvPayAlipay,
            TextView tvPayOffline, TextView tvPayWechat, TextView tvLeaseDays, TextView tvRemarkContent,
            TextView tvServicePrice, TextView tvTotalPrice, TextView tvPayAmount) {
        // The 1 is the number of observable slots the layout's expressions may watch; each slot
        // gets a listener that schedules a rebind when its observable changes.
        super(_bindingComponent, _root, 1);
        this.rbApipay = rbApipay;
        this.rbOffline = rbOffline;
        this.rbWechat = rbWechat;
        this.rgPay = rgPay;
        this.ivGoods = ivGoods;
        this.tvBuy = tvBuy;
        this.tvDeposit = tvDeposit;
        this.tvGoodsName = tvGoodsName;
        this.tvPayAlipay = tvPayAlipay;
        this.tvPayOffline = tvPayOffline;
        this.tvPayWechat = tvPayWechat;
        this.tvLeaseDays = tvLeaseDays;
        this.tvRemarkContent = tvRemarkContent;
        this.tvServicePrice = tvServicePrice;
        this.tvTotalPrice = tvTotalPrice;
        this.tvPayAmount = tvPayAmount;
    }
}
