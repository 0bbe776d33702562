/*
 * Base binding type for a dialog layout with three text views and a divider view. The subclass
 * resolves each view and passes them through the constructor, which stores them in final fields.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDialogBuyServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Parameters arrive as cancel, buy, title, divider, and the subclass must supply the views in
   * that order.
   */
  public ActivityDialogBuyServiceBinding(Object _bindingComponent, View _root,
      TextView cancelText, TextView buyText, TextView titleText,
      View divider) {
    super(_bindingComponent, _root, 0);
    this.cancelText = cancelText;
    this.buyText = buyText;
    this.titleText = titleText;
    this.divider = divider;
  }
}
