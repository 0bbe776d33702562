/*
 * Abstract binding exposing a back image, a title text, left and right texts, and a RecyclerView
 * inside a SwipeRefreshLayout, all supplied by a concrete subclass through the constructor.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class HospitalActivityChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order, with leftText first; subclasses must pass
   * views in this order because the types alone cannot tell the three TextViews apart.
   */
  public HospitalActivityChooseBinding(Object _bindingComponent, View _root,
      TextView leftText, ImageView backImage, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView rightText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.leftText = leftText;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightText = rightText;
    this.titleText = titleText;
  }
}
