/*
 * Holds typed references to the root and ten child views of the add_friend_activity layout, so
 * callers reach them without their own lookups. Both inflate overloads create the layout and pass
 * its root to bind. bind finds every child by id and only then builds the object through the
 * private constructor, so a returned binding has no null fields. If any child id is absent, bind
 * throws instead of returning a partial object. Every field is final and set once, so the object
 * keeps no changing state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.contactkit.ui.R;

public final class AddFriendActivityBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed through getRoot(). bind casts the
   * given view to ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addFriendEmptyLayout;

  @NonNull
  public final TextView addFriendEmptyTv;

  @NonNull
  public final ImageView emptyStateIv;

  @NonNull
  public final EditText etAddFriendAccount;

  @NonNull
  public final ImageView ivAddFriendBack;

  @NonNull
  public final ImageView ivFriendClear;

  @NonNull
  public final LinearLayout layoutAddFriendInput;

  @NonNull
  public final LinearLayout layoutAddFriendTitle;

  @NonNull
  public final TextView tvAddFriendMore;

  @NonNull
  public final TextView tvAddFriendTitle;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private AddFriendActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addFriendEmptyLayout, @NonNull TextView addFriendEmptyTv,
      @NonNull ImageView emptyStateIv, @NonNull EditText etAddFriendAccount,
      @NonNull ImageView ivAddFriendBack, @NonNull ImageView ivFriendClear,
      @NonNull LinearLayout layoutAddFriendInput, @NonNull LinearLayout layoutAddFriendTitle,
      @NonNull TextView tvAddFriendMore, @NonNull TextView tvAddFriendTitle) {
    this.rootView = rootView;
    this.addFriendEmptyLayout = addFriendEmptyLayout;
    this.addFriendEmptyTv = addFriendEmptyTv;
    this.emptyStateIv = emptyStateIv;
    this.etAddFriendAccount = etAddFriendAccount;
    this.ivAddFriendBack = ivAddFriendBack;
    this.ivFriendClear = ivFriendClear;
    this.layoutAddFriendInput = layoutAddFriendInput;
    this.layoutAddFriendTitle = layoutAddFriendTitle;
    this.tvAddFriendMore = tvAddFriendMore;
    this.tvAddFriendTitle = tvAddFriendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false and done by hand below. The parent still supplies the
    // root's layout params, and bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.add_friend_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id held in "id".
    int id;
    missingId: {
      id = R.id.add_friend_empty_layout;
      LinearLayout addFriendEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFriendEmptyLayout == null) {
        break missingId;
      }

      id = R.id.add_friend_empty_tv;
      TextView addFriendEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (addFriendEmptyTv == null) {
        break missingId;
      }

      id = R.id.empty_state_iv;
      ImageView emptyStateIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIv == null) {
        break missingId;
      }

      id = R.id.et_add_friend_account;
      EditText etAddFriendAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAddFriendAccount == null) {
        break missingId;
      }

      id = R.id.iv_add_friend_back;
      ImageView ivAddFriendBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriendBack == null) {
        break missingId;
      }

      id = R.id.iv_friend_clear;
      ImageView ivFriendClear = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendClear == null) {
        break missingId;
      }

      id = R.id.layout_add_friend_input;
      LinearLayout layoutAddFriendInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFriendInput == null) {
        break missingId;
      }

      id = R.id.layout_add_friend_title;
      LinearLayout layoutAddFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFriendTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_friend_more;
      TextView tvAddFriendMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriendMore == null) {
        break missingId;
      }

      id = R.id.tv_add_friend_title;
      TextView tvAddFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriendTitle == null) {
        break missingId;
      }

      return new AddFriendActivityBinding((ConstraintLayout) rootView, addFriendEmptyLayout,
          addFriendEmptyTv, emptyStateIv, etAddFriendAccount, ivAddFriendBack, ivFriendClear,
          layoutAddFriendInput, layoutAddFriendTitle, tvAddFriendMore, tvAddFriendTitle);
    }
    // Reached only through a break. Turns the held id into a resource name of the form
    // package:id/entry, so the exception message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
