/*
 * Base binding type that exposes one text view from the inflated layout; the subclass finds that
 * view and passes it in through the constructor.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangeIpConfigBinding extends ViewDataBinding {
  @NonNull
  public final TextView ipConfigText;

  public ActivityChangeIpConfigBinding(Object _bindingComponent, View _root,
      TextView ipConfigText) {
    super(_bindingComponent, _root, 0);
    this.ipConfigText = ipConfigText;
  }
}
