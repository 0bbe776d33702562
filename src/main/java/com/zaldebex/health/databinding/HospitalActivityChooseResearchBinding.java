/*
 * Abstract binding exposing a search EditText, a clear image, a submit text and a RecyclerView
 * inside a SwipeRefreshLayout, with the views handed in by a subclass.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class HospitalActivityChooseResearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView submitText;

  /**
   * The search input comes first in the parameter list, ahead of clearImage, although the fields
   * are declared in another order.
   */
  public HospitalActivityChooseResearchBinding(Object _bindingComponent, View _root,
      EditText searchInput, ImageView clearImage, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView submitText) {
    super(_bindingComponent, _root, 0);
    this.clearImage = clearImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchInput = searchInput;
    this.submitText = submitText;
  }
}
