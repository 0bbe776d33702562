/*
 * Abstract binding exposing a back image, a title text, a plain view, and a RecyclerView inside a
 * SwipeRefreshLayout; the subclass finds these views and passes them to this constructor in field
 * declaration order.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class HospitalActivityCheckReminderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View titleV;

  public HospitalActivityCheckReminderBinding(Object _bindingComponent, View _root,
      ImageView backImage, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView titleText, View titleV) {
    // The 0 tells the base class there are no observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.titleV = titleV;
  }
}
