/*
 * Groups the views of a movement-counting screen. These are a layoutBeforeStart panel, a
 * layoutCountDown panel and the root layout, a ClockCircleProgressView, four ImageViews, and ten
 * TextViews for hints, hit counts, start time and remaining time. An optional CountMoveViewModel
 * goes with them. The protected constructor stores each of the eighteen views once in a final
 * field, so screen code reaches both panels and the progress widget without searching the
 * hierarchy. The view model field is @Nullable and @Bindable: readers must handle null, and data
 * binding can track when it is replaced.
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

import com.zaldebex.health.modules.hospital.viewmodel.CountMoveViewModel;
import com.zaldebex.health.widgets.ClockCircleProgressView;

public abstract class HospitalActivityCountMoveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutBeforeStart;

  @NonNull
  public final ConstraintLayout layoutCountDown;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Typed as ClockCircleProgressView rather than View, so callers can use that widget's own
   * methods without a cast.
   */
  @NonNull
  public final ClockCircleProgressView clockCircleProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExplainIcon;

  @NonNull
  public final ImageView ivImageview;

  @NonNull
  public final ImageView ivRecordIcon;

  @NonNull
  public final TextView tvExplainText;

  @NonNull
  public final TextView tvBeforeStartHint;

  /**
   * tvHitNum and tvHitNumValid are two separate TextViews. Writing one never changes the other, so
   * code that updates hit counts must set each of them.
   */
  @NonNull
  public final TextView tvHitNum;

  @NonNull
  public final TextView tvHitNumValid;

  @NonNull
  public final TextView tvCountDownTip;

  @NonNull
  public final TextView tvRecordText;

  @NonNull
  public final TextView tvBeforeStartTip;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimeCountDown;

  @NonNull
  public final TextView tvBeforeStartTitle;

  /**
   * Starts null. Protected, so only this class, its subclasses and its package can assign it.
   */
  @Bindable
  @Nullable
  protected CountMoveViewModel viewModel;

  protected HospitalActivityCountMoveBinding(Object _bindingComponent, View _root,
      ConstraintLayout layoutBeforeStart, ConstraintLayout layoutCountDown,
      ConstraintLayout layoutRoot, ClockCircleProgressView clockCircleProgress, ImageView ivBack,
      ImageView ivExplainIcon, ImageView ivImageview, ImageView ivRecordIcon,
      TextView tvExplainText, TextView tvBeforeStartHint, TextView tvHitNum,
      TextView tvHitNumValid, TextView tvCountDownTip, TextView tvRecordText,
      TextView tvBeforeStartTip, TextView tvStartTime, TextView tvTimeCountDown,
      TextView tvBeforeStartTitle) {
    // Reserves 5 observable field slots in ViewDataBinding. The concrete binding must not register
    // a slot index at or above this count.
    super(_bindingComponent, _root, 5);
    this.layoutBeforeStart = layoutBeforeStart;
    this.layoutCountDown = layoutCountDown;
    this.layoutRoot = layoutRoot;
    this.clockCircleProgress = clockCircleProgress;
    this.ivBack = ivBack;
    this.ivExplainIcon = ivExplainIcon;
    this.ivImageview = ivImageview;
    this.ivRecordIcon = ivRecordIcon;
    this.tvExplainText = tvExplainText;
    this.tvBeforeStartHint = tvBeforeStartHint;
    this.tvHitNum = tvHitNum;
    this.tvHitNumValid = tvHitNumValid;
    this.tvCountDownTip = tvCountDownTip;
    this.tvRecordText = tvRecordText;
    this.tvBeforeStartTip = tvBeforeStartTip;
    this.tvStartTime = tvStartTime;
    this.tvTimeCountDown = tvTimeCountDown;
    this.tvBeforeStartTitle = tvBeforeStartTitle;
  }
}
