/*
 * Holds the views of a baby list row and its bindable BabyItem. The subclass implements
 * setBabyItem and fills the avatar and the name from the item.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.my.data.BabyItem;
import com.zaldebex.health.widgets.CircleImageView;

public abstract class MyItemBabyBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView babyNameText;
    /**
     * Only setBabyItem marks the binding dirty, so writing this field directly does not trigger a
     * rebind.
     */
    @Bindable
    public BabyItem babyItem;

    public abstract void setBabyItem(@Nullable BabyItem babyItem);

    public MyItemBabyBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, CircleImageView circleImageView, TextView textView, TextView textView2) {
        // With 0 observable fields, changes inside a BabyItem are not watched; a new item must be
        // passed to setBabyItem to refresh the row.
        super(obj, view, 0);
        this.contentLayout = constraintLayout;
        this.imageView = imageView;
        this.avatarImage = circleImageView;
        this.textView = textView;
        this.babyNameText = textView2;
    }
}
