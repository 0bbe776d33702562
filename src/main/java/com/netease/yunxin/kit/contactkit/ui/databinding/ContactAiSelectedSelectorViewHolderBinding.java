/*
 * Binds the layout for a single selected item, whose root is a FrameLayout holding one avatar
 * view. Both inflate overloads build the view tree and pass it to bind. bind can also be called on
 * a tree inflated elsewhere. It finds the avatar child and returns an immutable holder, or throws
 * with the missing id's resource name instead of returning a partial holder.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class ContactAiSelectedSelectorViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final FrameLayout rootView;

  private ContactAiSelectedSelectorViewHolderBinding(@NonNull FrameLayout root,
      @NonNull ContactAvatarView avatarView, @NonNull FrameLayout rootView) {
    this.root = root;
    this.avatarView = avatarView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContactAiSelectedSelectorViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAiSelectedSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.contact_ai_selected_selector_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAiSelectedSelectorViewHolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below with its id.
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, and any other type fails this cast with a
      // ClassCastException.
      FrameLayout rootView1 = (FrameLayout) rootView;

      return new ContactAiSelectedSelectorViewHolderBinding((FrameLayout) rootView,
          avatarView, rootView1);
    }
    // getResourceName returns the package:id/entry form, so a missing avatar_view is reported by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
