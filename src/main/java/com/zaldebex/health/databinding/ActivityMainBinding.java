/*
 * Base binding type that exposes the layout's bottom navigation view; the subclass locates it
 * among the mapped views and passes it to this constructor, which keeps it in a final field.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView navigationView;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      BottomNavigationView navigationView) {
    super(_bindingComponent, _root, 0);
    this.navigationView = navigationView;
  }
}
