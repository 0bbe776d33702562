package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing one view, the root ConstraintLayout, assigned once in the constructor; the
 * 0 passed up means no observable fields are tracked.
 */
public abstract class HomeFragmentBottomBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    public HomeFragmentBottomBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
    }

}
