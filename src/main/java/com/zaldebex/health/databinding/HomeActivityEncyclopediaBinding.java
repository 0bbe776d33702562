/*
 * Base binding for a layout that exposes no child views or variables, only its root.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeActivityEncyclopediaBinding extends ViewDataBinding {


    public HomeActivityEncyclopediaBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
