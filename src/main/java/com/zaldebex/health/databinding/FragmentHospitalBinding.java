/*
 * Holds the view references for the hospital tab fragment and an optional
 * HospitalFragmentViewModel. The views are a SwipeRefreshLayout, a NestedScrollView, two
 * RecyclerViews (icon list and goods list), a RoundedImageView header and several title, address
 * and label views. The protected constructor receives each of the fourteen child views once and
 * stores it in a final field, so fragment code reads views through this object rather than by id
 * lookup. The view model field starts null and is marked @Nullable, so code that reads it must
 * check it first.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldebex.health.modules.hospital.viewmodel.HospitalFragmentViewModel;
import com.zaldebex.health.widgets.RoundedImageView;

public abstract class FragmentHospitalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout vHospitalBg;

  @NonNull
  public final RoundedImageView imageView4;

  @NonNull
  public final RecyclerView rvIconList;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final NestedScrollView ntsHometab;

  @NonNull
  public final SwipeRefreshLayout refreshFrag;

  @NonNull
  public final TextView tvChooseHospital;

  @NonNull
  public final TextView hospitalAddressView;

  @NonNull
  public final TextView hospitalNameView;

  @NonNull
  public final TextView tvMonitor;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvJaundice;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTitleBg;

  @Bindable
  @Nullable
  protected HospitalFragmentViewModel viewModel;

  protected FragmentHospitalBinding(Object _bindingComponent, View _root,
      ConstraintLayout vHospitalBg, RoundedImageView imageView4, RecyclerView rvIconList,
      RecyclerView rvGoodsList, NestedScrollView ntsHometab, SwipeRefreshLayout refreshFrag,
      TextView tvChooseHospital, TextView hospitalAddressView, TextView hospitalNameView,
      TextView tvMonitor, TextView tvSound, TextView tvJaundice, View viewLine, View viewTitleBg) {
    // Tells ViewDataBinding to reserve 3 slots for observed fields. Any slot index the concrete
    // binding uses must stay below this count.
    super(_bindingComponent, _root, 3);
    this.vHospitalBg = vHospitalBg;
    this.imageView4 = imageView4;
    this.rvIconList = rvIconList;
    this.rvGoodsList = rvGoodsList;
    this.ntsHometab = ntsHometab;
    this.refreshFrag = refreshFrag;
    this.tvChooseHospital = tvChooseHospital;
    this.hospitalAddressView = hospitalAddressView;
    this.hospitalNameView = hospitalNameView;
    this.tvMonitor = tvMonitor;
    this.tvSound = tvSound;
    this.tvJaundice = tvJaundice;
    this.viewLine = viewLine;
    this.viewTitleBg = viewTitleBg;
  }
}
