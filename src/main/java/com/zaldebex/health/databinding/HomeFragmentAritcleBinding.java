/*
 * Base binding for a layout that exposes only its root, with no child views or variables.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeFragmentAritcleBinding extends ViewDataBinding {


    public HomeFragmentAritcleBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
