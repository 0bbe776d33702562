/*
 * Binds the ai_contact_selector_activity layout, whose root is a LinearLayout, to typed fields for
 * its six child views. The inflate overloads create the layout and pass its root to bind. bind
 * resolves every child by id before calling the private constructor, so every public field is
 * non-null on a returned object. A missing child makes bind throw rather than return.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AiContactSelectorActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final RelativeLayout selectedLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final ViewPager2 viewPager;

  private AiContactSelectorActivityBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView rvSelected, @NonNull RelativeLayout selectedLayout,
      @NonNull TabLayout tabLayout, @NonNull BackTitleBar title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvSelected = rvSelected;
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
  public static AiContactSelectorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiContactSelectorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Any attaching is done below, so bind gets the layout's
    // own root even when a parent is given.
    View root = inflater.inflate(R.layout.ai_contact_selector_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiContactSelectorActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id held in "id".
    int id;
    missingId: {
      // divider is declared as a plain View, so any view type with this id passes. For the other
      // five, a view of a different class at that id fails at the assignment with
      // ClassCastException.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvSelected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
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

      // Reached only when no lookup broke out. The cast assumes the layout's root is a
      // LinearLayout.
      return new AiContactSelectorActivityBinding((LinearLayout) rootView, divider, rvSelected,
          selectedLayout, tabLayout, title, viewPager);
    }
    // Reached only by a break, with id holding the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
