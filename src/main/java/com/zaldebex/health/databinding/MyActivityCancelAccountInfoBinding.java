/*
 * Declares the abstract binding for the cancel-account info layout, holding its single TextView
 * and telling ViewDataBinding there are zero observed fields.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MyActivityCancelAccountInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public MyActivityCancelAccountInfoBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
