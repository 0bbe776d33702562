/*
 * Abstract binding that exposes the root ConstraintLayout of a layout; a concrete subclass finds
 * that view, passes it in here and implements the rebinding methods.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HomeFragmentHeadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public HomeFragmentHeadBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
