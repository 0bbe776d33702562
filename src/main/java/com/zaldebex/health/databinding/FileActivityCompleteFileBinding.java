/*
 * Holds typed references to the views of a profile-completion screen and the CompleteFileViewModel
 * shown on it. The caller passes the root view and fifteen child views to the public constructor,
 * which stores each one in a final field. Screen code can then reach the button, the EditText, the
 * six ConstraintLayouts and the seven TextViews directly instead of looking them up by id. The
 * view model sits apart in a mutable field that data binding can observe. Arguments must come in
 * the declared order: many share the TextView or ConstraintLayout type, so a swapped pair still
 * compiles but wires the wrong view.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.file.viewmodel.CompleteFileViewModel;

/**
 * Abstract, so only a subclass can be created, and that subclass must supply every view through
 * the constructor below.
 */
public abstract class FileActivityCompleteFileBinding extends ViewDataBinding {
  @NonNull
  public final Button experienceButton;

  @NonNull
  public final ConstraintLayout childbirthDateLayout;

  @NonNull
  public final ConstraintLayout clHeight;

  @NonNull
  public final ConstraintLayout pregnantBabyLayout;

  @NonNull
  public final ConstraintLayout pregnantInfoLayout;

  @NonNull
  public final ConstraintLayout riskFactorsLayout;

  @NonNull
  public final ConstraintLayout clWeight;

  /**
   * realNameEdit is the only input field here; the other views are layouts, labels and the button.
   */
  @NonNull
  public final EditText realNameEdit;

  @NonNull
  public final TextView childbirthDateLabel;

  @NonNull
  public final TextView tvChildbirthDate;

  @NonNull
  public final TextView tvFrontHeight;

  @NonNull
  public final TextView tvPregnantBaby;

  @NonNull
  public final TextView tvBabyNum;

  @NonNull
  public final TextView tvRiskFactors;

  @NonNull
  public final TextView tvWeight;

  @Bindable
  public CompleteFileViewModel mViewModel;

  public FileActivityCompleteFileBinding(Object _bindingComponent, View _root,
      Button experienceButton, ConstraintLayout childbirthDateLayout, ConstraintLayout clHeight,
      ConstraintLayout pregnantBabyLayout, ConstraintLayout pregnantInfoLayout,
      ConstraintLayout riskFactorsLayout, ConstraintLayout clWeight, EditText realNameEdit,
      TextView childbirthDateLabel, TextView tvChildbirthDate, TextView tvFrontHeight,
      TextView tvPregnantBaby, TextView tvBabyNum, TextView tvRiskFactors, TextView tvWeight) {
    // The 9 is the local field count that ViewDataBinding uses to size its table of observed
    // fields. Every observable slot the concrete binding registers must have an index below it.
    super(_bindingComponent, _root, 9);
    this.experienceButton = experienceButton;
    this.childbirthDateLayout = childbirthDateLayout;
    this.clHeight = clHeight;
    this.pregnantBabyLayout = pregnantBabyLayout;
    this.pregnantInfoLayout = pregnantInfoLayout;
    this.riskFactorsLayout = riskFactorsLayout;
    this.clWeight = clWeight;
    this.realNameEdit = realNameEdit;
    this.childbirthDateLabel = childbirthDateLabel;
    this.tvChildbirthDate = tvChildbirthDate;
    this.tvFrontHeight = tvFrontHeight;
    this.tvPregnantBaby = tvPregnantBaby;
    this.tvBabyNum = tvBabyNum;
    this.tvRiskFactors = tvRiskFactors;
    this.tvWeight = tvWeight;
  }
}
