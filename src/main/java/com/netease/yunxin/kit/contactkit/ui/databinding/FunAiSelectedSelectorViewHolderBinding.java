/*
 * Binds a layout whose root is a ConstraintLayout and exposes one required child, a
 * ContactAvatarView found by avatar_view. It also exposes the root itself under two fields.
 * inflate creates the tree and calls bind, which checks the child and then passes the same root
 * object into the constructor twice.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class FunAiSelectedSelectorViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final ConstraintLayout rootView;

  private FunAiSelectedSelectorViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactAvatarView avatarView, @NonNull ConstraintLayout rootView_) {
    // Parameter and field names cross over here, but bind passes the same root to both parameters,
    // so rootView_ and the public rootView hold one object.
    this.rootView_ = rootView;
    this.avatarView = avatarView;
    this.rootView = rootView_;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FunAiSelectedSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunAiSelectedSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; parent, if
    // given, only supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fun_ai_selected_selector_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunAiSelectedSelectorViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because it is the view bind was given; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new FunAiSelectedSelectorViewHolderBinding((ConstraintLayout) rootView, avatarView,
          rootView_);
    }
    // Reached only through the break, with id still holding avatar_view, the single id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
