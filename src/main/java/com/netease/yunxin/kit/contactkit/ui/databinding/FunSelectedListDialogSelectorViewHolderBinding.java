/*
 * Binds a row with an avatar, a delete image, a count text and a name text inside a
 * ConstraintLayout root. inflate builds the view detached, optionally attaches it, then calls
 * bind. bind looks up the four children in order and throws a NullPointerException naming the
 * first one absent. The cast root is stored twice, as the private rootView_ that getRoot returns
 * and as the public rootView, and both are the same instance.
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

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class FunSelectedListDialogSelectorViewHolderBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView_;

  @NonNull public final ContactAvatarView avatarView;

  /**
   * Must be an ImageView or a subclass, because the generic lookup in bind is cast to that type on
   * assignment.
   */
  @NonNull public final ImageView ivDelete;

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView tvCount;

  @NonNull public final TextView tvName;

  private FunSelectedListDialogSelectorViewHolderBinding(
      @NonNull ConstraintLayout rootView_,
      @NonNull ContactAvatarView avatarView,
      @NonNull ImageView ivDelete,
      @NonNull ConstraintLayout rootView,
      @NonNull TextView tvCount,
      @NonNull TextView tvName) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.ivDelete = ivDelete;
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
  public static FunSelectedListDialogSelectorViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunSelectedListDialogSelectorViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. Attaching is done by hand, and a true
    // attachToParent with a null parent fails there.
    View root =
        inflater.inflate(R.layout.fun_selected_list_dialog_selector_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunSelectedListDialogSelectorViewHolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast sits between the delete and count lookups, so for a root that is not a
      // ConstraintLayout the ClassCastException appears only once the avatar and delete icon were
      // found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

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

      return new FunSelectedListDialogSelectorViewHolderBinding(rootView_, avatarView, ivDelete,
          rootView_, tvCount, tvName);
    }
    // id keeps the lookup that broke out. With tv_count missing, the message names tv_count even
    // if tv_name is gone too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
