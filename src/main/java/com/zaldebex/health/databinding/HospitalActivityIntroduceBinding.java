/*
 * Holds the views of a hospital introduction screen built on a collapsing app bar. The views are
 * an AppBarLayout holding a CollapsingToolbarLayout and Toolbar, a header ImageView, a
 * TitleLayout, and text views for hospital name, level, address and description. The protected
 * constructor stores each of the nine views once in a final field. An optional IntroduceViewModel
 * sits in a @Bindable field that may be null.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaldebex.health.modules.hospital.viewmodel.IntroduceViewModel;
import com.zaldebex.lib_base.widgets.TitleLayout;

public abstract class HospitalActivityIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collToolbarLayout;

  @NonNull
  public final ImageView ivHospitalImage;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHospitalAddress;

  @NonNull
  public final TextView tvHospitalDescription;

  @NonNull
  public final TextView tvHospitalLevel;

  @NonNull
  public final TextView tvHospitalName;

  @Bindable
  @Nullable
  protected IntroduceViewModel viewModel;

  protected HospitalActivityIntroduceBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, CollapsingToolbarLayout collToolbarLayout, ImageView ivHospitalImage,
      TitleLayout titleLayout, Toolbar toolbar, TextView tvHospitalAddress,
      TextView tvHospitalDescription, TextView tvHospitalLevel, TextView tvHospitalName) {
    // Asks ViewDataBinding for 5 observable field slots, the upper bound on what the concrete
    // binding may track.
    super(_bindingComponent, _root, 5);
    this.appBar = appBar;
    this.collToolbarLayout = collToolbarLayout;
    this.ivHospitalImage = ivHospitalImage;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.tvHospitalAddress = tvHospitalAddress;
    this.tvHospitalDescription = tvHospitalDescription;
    this.tvHospitalLevel = tvHospitalLevel;
    this.tvHospitalName = tvHospitalName;
  }
}
