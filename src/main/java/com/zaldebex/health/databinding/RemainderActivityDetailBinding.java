/*
 * Declares the typed fields for the reminder detail screen: a root ConstraintLayout holding a
 * KDTabLayout and a ViewPager2. The implementation subclass fills these fields.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class RemainderActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public RemainderActivityDetailBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, KDTabLayout tabLayout, ViewPager2 viewPager) {
    // 0 tells the base class there are no observable fields to register.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
