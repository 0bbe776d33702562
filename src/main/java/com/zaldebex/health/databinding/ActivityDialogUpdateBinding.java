/*
 * Holds the five TextViews of its layout as final fields, filled once by the protected constructor
 * that the generated subclass calls after inflating.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForceSure;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvVersion;

  protected ActivityDialogUpdateBinding(Object _bindingComponent, View _root,
      TextView tvCancel, TextView tvContent, TextView tvForceSure, TextView tvSure,
      TextView tvVersion) {
    // The 0 means the binding watches no observable fields, so text is set through these views in
    // code.
    super(_bindingComponent, _root, 0);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvForceSure = tvForceSure;
    this.tvSure = tvSure;
    this.tvVersion = tvVersion;
  }
}
