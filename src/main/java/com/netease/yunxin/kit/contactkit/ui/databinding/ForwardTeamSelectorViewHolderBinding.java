/*
 * Wraps the forward_team_selector_view_holder resource, rooted at a ConstraintLayout, with a
 * ContactAvatarView, an AppCompatRadioButton and two TextViews as final fields. Inflation always
 * goes through bind, which resolves the children by id in a fixed order. bind throws
 * NullPointerException naming the first child that is missing. The root appears both as the return
 * value of getRoot and as the public rootView field.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class ForwardTeamSelectorViewHolderBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as the public rootView field.
   */
  @NonNull private final ConstraintLayout rootView_;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final AppCompatRadioButton rbSelector;

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView tvCount;

  @NonNull public final TextView tvName;

  private ForwardTeamSelectorViewHolderBinding(
      @NonNull ConstraintLayout rootView_,
      @NonNull ContactAvatarView avatarView,
      @NonNull AppCompatRadioButton rbSelector,
      @NonNull ConstraintLayout rootView,
      @NonNull TextView tvCount,
      @NonNull TextView tvName) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.rbSelector = rbSelector;
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ForwardTeamSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardTeamSelectorViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while the item root is returned as it is. Attaching happens
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.forward_team_selector_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardTeamSelectorViewHolderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The order is avatar_view, rb_selector, the root cast, then tv_count and tv_name. With
    // tv_count absent, id is R.id.tv_count at the break. A root that is not a ConstraintLayout
    // would already have thrown ClassCastException before that lookup.
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.rb_selector;
      AppCompatRadioButton rbSelector = ViewBindings.findChildViewById(rootView, id);
      if (rbSelector == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four children are non-null.
      return new ForwardTeamSelectorViewHolderBinding((ConstraintLayout) rootView, avatarView,
          rbSelector, root, tvCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
