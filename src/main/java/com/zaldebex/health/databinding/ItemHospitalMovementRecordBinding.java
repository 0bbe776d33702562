/*
 * Binds one row of a movement-record list: five text views for click count, effective count, total
 * time, time range and year. It has no view model, and the 0 passed to ViewDataBinding reserves no
 * observable slots. Callers therefore fill each text directly through these final fields.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHospitalMovementRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickCountText;

  @NonNull
  public final TextView effectiveCountText;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final TextView timeRangeText;

  @NonNull
  public final TextView yearText;

  protected ItemHospitalMovementRecordBinding(Object _bindingComponent, View _root,
      TextView clickCountText, TextView effectiveCountText, TextView totalTimeText,
      TextView timeRangeText, TextView yearText) {
    super(_bindingComponent, _root, 0);
    this.clickCountText = clickCountText;
    this.effectiveCountText = effectiveCountText;
    this.totalTimeText = totalTimeText;
    this.timeRangeText = timeRangeText;
    this.yearText = yearText;
  }
}
