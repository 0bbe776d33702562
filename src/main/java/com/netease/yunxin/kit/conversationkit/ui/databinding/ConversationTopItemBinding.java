/*
 * Gives typed access to one item of the conversation_top_item layout: a ConstraintLayout root with
 * an avatar and a name label. inflate creates the views and passes the root to bind, which finds
 * avatarView and then nameView, and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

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
import com.netease.yunxin.kit.conversationkit.ui.R;

public final class ConversationTopItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final TextView nameView;

  private ConversationTopItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ContactAvatarView avatarView,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and has no container to take its layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationTopItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root is what bind receives; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.conversation_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationTopItemBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.avatarView;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new ConversationTopItemBinding((ConstraintLayout) rootView, avatarView, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
