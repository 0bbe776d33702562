/*
 * Gives one order list row its views and the order item it shows. A concrete subclass passes the
 * root layout, product image and seven text views to the constructor. setOrderItemInfo then
 * supplies the item that the layout expressions use to fill those views.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.mall.data.OrderItemInfo;
import com.zaldebex.health.widgets.RoundedImageView;

public abstract class MallItemOrderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RoundedImageView itemImage;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView orderNoText;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView leaseDaysText;

    @NonNull
    public final TextView createTimeText;

    @NonNull
    public final TextView endTimeText;

    @Bindable
    protected OrderItemInfo orderItemInfo;

    protected MallItemOrderBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
            RoundedImageView itemImage, TextView actionText, TextView titleText, TextView orderNoText,
            TextView actionButton, TextView leaseDaysText, TextView createTimeText, TextView endTimeText) {
        // A count of 0 means the row observes nothing itself, so its texts change only when a new
        // item is set and bindings run again.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.itemImage = itemImage;
        this.actionText = actionText;
        this.titleText = titleText;
        this.orderNoText = orderNoText;
        this.actionButton = actionButton;
        this.leaseDaysText = leaseDaysText;
        this.createTimeText = createTimeText;
        this.endTimeText = endTimeText;
    }

    /**
     * Nullable, so a row can be bound with no item; the expressions then fall back to default
     * values.
     */
    public abstract void setOrderItemInfo(@Nullable OrderItemInfo orderItemInfo);
}
