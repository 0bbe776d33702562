/*
 * Base binding type for a dialog layout with three text views. The subclass resolves them from the
 * inflated hierarchy and passes them up, and this constructor stores each one in a final field.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView contentText;

  /**
   * Argument order must match the Impl call, which passes slots 7 (tv_cancel), 3 (tv_content) and 6 (tv_sure).
   */
  public ActivityDialogPrivacyBinding(Object _bindingComponent, View _root,
      TextView cancelText, TextView contentText, TextView agreeText) {
    super(_bindingComponent, _root, 0);
    this.cancelText = cancelText;
    // Fields are assigned by name, so contentText still lands correctly even though it is the
    // second parameter and the last field declared.
    this.agreeText = agreeText;
    this.contentText = contentText;
  }
}
