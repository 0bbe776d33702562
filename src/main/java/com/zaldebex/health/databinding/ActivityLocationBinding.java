/*
 * Base binding type with no exposed views; it passes only the component and root upward, with zero
 * observable fields.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLocationBinding extends ViewDataBinding {

  public ActivityLocationBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
