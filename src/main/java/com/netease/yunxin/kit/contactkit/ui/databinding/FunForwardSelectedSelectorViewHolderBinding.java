/*
 * Binds a layout whose only required child is an avatar view inside a ConstraintLayout root.
 * inflate creates the view without attaching it, optionally adds it to the parent, then hands it
 * to bind. bind checks for the avatar and either returns the binding or throws a
 * NullPointerException naming the missing id.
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

public final class FunForwardSelectedSelectorViewHolderBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView_;

  @NonNull public final ContactAvatarView avatarView;

  /**
   * Refers to the same root instance as rootView_, so getRoot and this field are interchangeable.
   */
  @NonNull public final ConstraintLayout rootView;

  private FunForwardSelectedSelectorViewHolderBinding(
      @NonNull ConstraintLayout rootView_,
      @NonNull ContactAvatarView avatarView,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FunForwardSelectedSelectorViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunForwardSelectedSelectorViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root =
        inflater.inflate(R.layout.fun_forward_selected_selector_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunForwardSelectedSelectorViewHolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // The single cast root fills both the private and the public root fields.
      return new FunForwardSelectedSelectorViewHolderBinding(rootView_, avatarView, rootView_);
    }
    // id can only be R.id.avatar_view here, since that is the one lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
