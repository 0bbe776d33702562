package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a privacy dialog with cancel, agree and content texts; no fields are observed.
 */
public abstract class ActivityDialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView contentText;

  /**
   * Argument order must match the Impl call, which passes slots 7, 3 and 6.
   */
  public ActivityDialogPrivacyBinding(Object _bindingComponent, View _root,
      TextView cancelText, TextView agreeText, TextView contentText) {
    super(_bindingComponent, _root, 0);
    this.cancelText = cancelText;
    this.agreeText = agreeText;
    this.contentText = contentText;
  }
}
