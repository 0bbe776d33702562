/*
 * Binds one row of a check-reminder list to a CheckReminderInfo item. The row has a status image,
 * start and end indicator images, and text views for date, time, status tag, location, description
 * and title. The protected constructor stores each view in a final field. Passing 0 to
 * ViewDataBinding means the row reserves no observable field slots of its own. Data enters only
 * through setCheckReminderInfo, which every concrete subclass must implement; both the stored item
 * and the setter argument are @Nullable, so a row may be bound with no item.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.hospital.data.CheckReminderInfo;

public abstract class HospitalItemCheckReminderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView startIndicatorImage;

  @NonNull
  public final ImageView endIndicatorImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusTagText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @Bindable
  @Nullable
  protected CheckReminderInfo checkReminderInfo;

  protected HospitalItemCheckReminderBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView statusImage, ImageView startIndicatorImage,
      ImageView endIndicatorImage, TextView dateText, TextView timeText, TextView statusTagText,
      TextView locationText, TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.statusImage = statusImage;
    this.startIndicatorImage = startIndicatorImage;
    this.endIndicatorImage = endIndicatorImage;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusTagText = statusTagText;
    this.locationText = locationText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  public abstract void setCheckReminderInfo(@Nullable CheckReminderInfo checkReminderInfo);
}
