/*
 * Abstract binding for the goods list screen that holds its image, list, pull-to-refresh
 * container, title bar, two text views, a divider view and the binding of an included popup
 * layout. The concrete subclass finds these views and passes them to the constructor.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldebex.lib_base.widgets.TitleLayout;

public abstract class MallActivityGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final MallPopupDownBinding popupDownBinding;

  public MallActivityGoodsBinding(Object _bindingComponent, View _root,
      MallPopupDownBinding popupDownBinding, ImageView imageView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TitleLayout titleLayout, TextView firstTextView,
      TextView secondTextView, View divider) {
    // The 1 passed to the base class reserves one observable slot, which the subclass routes to
    // the included popup binding.
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.divider = divider;
    this.popupDownBinding = popupDownBinding;
  }
}
