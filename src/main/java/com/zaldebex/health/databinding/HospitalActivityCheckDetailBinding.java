/*
 * Abstract binding exposing an ImageView and two TextViews, plus a bindable CheckReminderInfo that
 * the subclass reads when it rebinds.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.hospital.data.CheckReminderInfo;

public abstract class HospitalActivityCheckDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView statusView;

  /**
   * Assign through setVariable, which also marks the binding dirty; writing the field directly
   * schedules no rebind.
   */
  @Bindable
  public CheckReminderInfo mCheckReminderInfo;

  public HospitalActivityCheckDetailBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView statusView, TextView contentText) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.statusView = statusView;
    this.contentText = contentText;
  }
}
