/*
 * Wraps the inflated top search bar layout, a ConstraintLayout root holding an icon and a tip
 * text, in typed fields. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each child by id and then either builds the binding or throws an exception that names
 * the first id it could not find.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.contactkit.ui.R;

public final class FunContactTopSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTip;

  /**
   * This is not a child lookup: bind assigns the root itself here, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView tvTip;

  private FunContactTopSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTip, @NonNull ConstraintLayout searchLayout, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.searchLayout = searchLayout;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunContactTopSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunContactTopSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so parent only supplies layout params and the
    // returned view is the layout's own root. Attaching is done by hand below, and passing true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fun_contact_top_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunContactTopSearchViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout searchLayout = (ConstraintLayout) rootView;

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new FunContactTopSearchViewBinding((ConstraintLayout) rootView, ivTip, searchLayout,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
