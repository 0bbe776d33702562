/*
 * Abstract binding for the order screen that holds its tab strip and page container; the 0 passed
 * to the base class means it reserves no observable field slots.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class MallActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public MallActivityOrderBinding(Object _bindingComponent, View _root,
      KDTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
