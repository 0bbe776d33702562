/*
 * Binds the forward contact selector screen to typed fields. The screen is a LinearLayout root
 * with a title bar, a search field, a selected-items area, a recent-forward row, tabs with a pager
 * and two lists. inflate inflates the layout detached, attaches it to parent only when asked, and
 * passes the root to bind. bind resolves eleven child ids in a fixed order, and the constructor
 * only stores what bind found. The class keeps no other state, so each call to inflate or bind
 * returns a new holder over the views it was given.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class FunForwardContactSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearIv;

  /**
   * Typed as a plain View, so bind accepts a widget of any type that carries the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final LinearLayout recentForwardLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout selectedLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FunForwardContactSelectorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearIv, @NonNull View divider, @NonNull ImageView ivDetail,
      @NonNull LinearLayout recentForwardLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvSelected, @NonNull EditText searchEt,
      @NonNull RelativeLayout selectedLayout, @NonNull TabLayout tabLayout,
      @NonNull BackTitleBar title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.divider = divider;
    this.ivDetail = ivDetail;
    this.recentForwardLayout = recentForwardLayout;
    this.recyclerView = recyclerView;
    this.rvSelected = rvSelected;
    this.searchEt = searchEt;
    this.selectedLayout = selectedLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunForwardContactSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunForwardContactSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind always receives the inflated layout's own root. With true, the
    // inflater would return parent instead, and the LinearLayout cast in bind would apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.fun_forward_contact_selector_layout, parent, false);
    // A true flag needs a non-null parent. The single-argument overload always passes false, so no
    // addView happens on that path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunForwardContactSelectorLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching, so a failed check breaks out with id naming the
    // missing view. For example, if clearIv through recyclerView are found but rvSelected is not,
    // bind stops there, the message names rvSelected, and the four later ids are never searched.
    missingId: {
      id = R.id.clearIv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.divider;
      // Because the variable is a plain View, only a missing divider can fail this step, never its
      // widget type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.recentForwardLayout;
      LinearLayout recentForwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentForwardLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvSelected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.selectedLayout;
      RelativeLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast throws ClassCastException if
      // the view given to bind is not a LinearLayout.
      return new FunForwardContactSelectorLayoutBinding((LinearLayout) rootView, clearIv, divider,
          ivDetail, recentForwardLayout, recyclerView, rvSelected, searchEt, selectedLayout,
          tabLayout, title, viewPager);
    }
    // Converts the numeric id to its resource name for the message. Only the first missing view is
    // ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
