/*
 * Holds the tab layout and the ViewPager2 for the monitoring-record screen and passes the root
 * view on to ViewDataBinding.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class MyActivityMonitoringRecordBinding extends ViewDataBinding {
  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public MyActivityMonitoringRecordBinding(Object _bindingComponent, View _root,
      KDTabLayout tabLayout, ViewPager2 viewPager) {
    // Zero here means no observable fields are registered by this binding.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
