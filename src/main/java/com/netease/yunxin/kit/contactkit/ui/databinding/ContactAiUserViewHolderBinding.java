/*
 * Binds one user row, a ConstraintLayout root holding an avatar and a name TextView. Either
 * inflate path ends in bind, which checks avatar_view and then tv_name. bind builds the holder
 * only when both are found. All fields are final, so a holder always refers to the single tree it
 * was bound to.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class ContactAiUserViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  private ContactAiUserViewHolderBinding(@NonNull ConstraintLayout root,
      @NonNull ContactAvatarView avatarView, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvName) {
    this.root = root;
    this.avatarView = avatarView;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContactAiUserViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAiUserViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the attachToParent flag alone decides
    // whether the row is added to it.
    View root = inflater.inflate(R.layout.contact_ai_user_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAiUserViewHolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below with its id.
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root of the wrong type with avatar_view present
      // fails here with a ClassCastException before tv_name is checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // id is reassigned before each lookup. If avatar_view is found but tv_name is not, the
      // exception below names tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ContactAiUserViewHolderBinding((ConstraintLayout) rootView, avatarView, rootView1,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
