/*
 * Declares the pay-success binding type with no view fields, no variables and zero observed local
 * fields.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MallActivityPaySuccessBinding extends ViewDataBinding {

    public MallActivityPaySuccessBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
