/*
 * Declares the typed fields that the generated implementation fills for the reminder list screen:
 * a RecyclerView and the SwipeRefreshLayout around it.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RemainderActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public RemainderActivityBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    // 0 means this layout has no observable fields for the base class to track.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
