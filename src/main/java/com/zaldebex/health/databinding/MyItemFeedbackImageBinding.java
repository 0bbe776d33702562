/*
 * Holds a feedback image row's container and two image views so callers can reach them directly;
 * no variables are declared, so nothing is bound from data.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MyItemFeedbackImageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageView pictureImage;
    @NonNull
    public final ImageView iconImage;

    public MyItemFeedbackImageBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2) {
        super(obj, view, 0);
        this.containerLayout = constraintLayout;
        this.pictureImage = imageView;
        this.iconImage = imageView2;
    }
}
