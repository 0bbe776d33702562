/*
 * Wraps the forward_team_selector_layout resource, whose root must be a LinearLayout, and holds a
 * RecyclerView, two LinearLayouts and two TextViews as final fields. The inflate overloads inflate
 * the layout and hand its root to bind. bind finds the five children by id and either returns a
 * binding whose getRoot is that same root, or throws with the first missing id.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.contactkit.ui.R;

public final class ForwardTeamSelectorLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout emptyLayout;

  @NonNull public final TextView emptyTv;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final LinearLayout searchEmpty;

  @NonNull public final TextView tvNoResult;

  private ForwardTeamSelectorLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyTv,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchEmpty,
      @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
    this.searchEmpty = searchEmpty;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardTeamSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not applied against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardTeamSelectorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root rather than parent; the
    // parent only provides layout params. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.forward_team_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardTeamSelectorLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id still names
    // the missing view. For example, if only tv_no_result is absent, the four earlier lookups pass
    // and the message ends with the resource name of tv_no_result.
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_empty;
      LinearLayout searchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchEmpty == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // Reached only when all five children are non-null; the root cast happens here, after every
      // lookup.
      return new ForwardTeamSelectorLayoutBinding((LinearLayout) rootView, emptyLayout, emptyTv,
          recyclerView, searchEmpty, tvNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
