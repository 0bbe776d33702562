package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the about screen; only the two text views are exposed as fields.
 */
public abstract class MyActivityAboutBinding extends ViewDataBinding {

    @NonNull
    public final TextView aboutUsText;

    @NonNull
    public final TextView copyRightText;

    /**
     * The 0 means no observable fields.
     */
    public MyActivityAboutBinding(Object _bindingComponent, View _root, TextView aboutUsText, TextView copyRightText) {
        super(_bindingComponent, _root, 0);
        this.aboutUsText = aboutUsText;
        this.copyRightText = copyRightText;
    }
}
