/*
 * Binds a search screen inside a ConstraintLayout root: a text field with a clear icon, a back
 * control, a RecyclerView for results, and an empty-state container with its own image. inflate
 * creates the view detached, optionally adds it to the parent, then calls bind, which checks all
 * six children in a fixed order. The first missing child stops the checks, and its resource name
 * is thrown in a NullPointerException. The root is cast only once every child has been found.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.contactkit.ui.R;

public final class FunSearchActivityBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final LinearLayout emptyLl;

  @NonNull public final EditText etSearch;

  /**
   * Declared and looked up as a TextView, so the view under R.id.iv_back must be a TextView or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull public final TextView ivBack;

  @NonNull public final ImageView ivClear;

  @NonNull public final ImageView ivEmpty;

  @NonNull public final RecyclerView searchRv;

  private FunSearchActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLl,
      @NonNull EditText etSearch,
      @NonNull TextView ivBack,
      @NonNull ImageView ivClear,
      @NonNull ImageView ivEmpty,
      @NonNull RecyclerView searchRv) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivEmpty = ivEmpty;
    this.searchRv = searchRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fun_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunSearchActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // The generic lookup is cast to EditText on assignment, so the layout must declare this id
      // on an EditText or a subclass.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.searchRv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout follows all six lookups, so a root of another type fails with
      // ClassCastException only after every child was found.
      return new FunSearchActivityBinding((ConstraintLayout) rootView, emptyLl, etSearch, ivBack,
          ivClear, ivEmpty, searchRv);
    }
    // Only the first absent child is named. For example, when ivClear and searchRv are both
    // missing, the message names R.id.ivClear, because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
