/*
 * Gives typed access to the header layout: a ConstraintLayout root holding a divider view and a
 * horizontal RecyclerView. inflate builds the conversation_header_layout views and passes the root
 * to bind, which checks both IDs in order and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.conversationkit.ui.R;

public final class ConversationHeaderLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class at this ID binds.
   */
  @NonNull public final View horizontalLine;

  @NonNull public final RecyclerView horizontalRecyclerView;

  private ConversationHeaderLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View horizontalLine,
      @NonNull RecyclerView horizontalRecyclerView) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
    this.horizontalRecyclerView = horizontalRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the new root, not the parent, is returned; a true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.conversation_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.horizontalRecyclerView;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      // Only reached when both children were found; the cast requires the root to be a
      // ConstraintLayout.
      return new ConversationHeaderLayoutBinding((ConstraintLayout) rootView, horizontalLine,
          horizontalRecyclerView);
    }
    // id still holds the ID of the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
