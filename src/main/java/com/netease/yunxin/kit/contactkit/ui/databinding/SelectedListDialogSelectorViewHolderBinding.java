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

/**
 * Class representing a SelectedListDialogSelectorViewHolderBinding, which is a ViewBinding for a
 * view named "selected_list_dialog_selector_view_holder". This class provides direct access to all
 * the view IDs in the XML layout file.
 */
@SuppressWarnings("java:S101")
public final class SelectedListDialogSelectorViewHolderBinding implements ViewBinding {

  /** Root view of this binding */
  @NonNull private final ConstraintLayout root;

  /** ContactAvatarView object to display contact avatar */
  @NonNull public final ContactAvatarView avatarView;

  /** ImageView object to delete the selected contact */
  @NonNull public final ImageView ivDelete;

  /** The root layout, also exposed by its layout id */
  @NonNull public final ConstraintLayout rootView;

  /** TextView object to display the number of selected list */
  @NonNull public final TextView tvCount;

  /** TextView object to display contact name */
  @NonNull public final TextView tvName;

  /**
   * Every argument is a view already looked up and null-checked by bind, so this constructor never
   * receives null and performs no checks of its own.
   */
  private SelectedListDialogSelectorViewHolderBinding(
      @NonNull ConstraintLayout root,
      @NonNull ContactAvatarView avatarView,
      @NonNull ImageView ivDelete,
      @NonNull ConstraintLayout rootView,
      @NonNull TextView tvCount,
      @NonNull TextView tvName) {
    this.root = root;
    this.avatarView = avatarView;
    this.ivDelete = ivDelete;
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectedListDialogSelectorViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedListDialogSelectorViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, so the parent only supplies layout
    // params; attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.selected_list_dialog_selector_view_holder, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedListDialogSelectorViewHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block makes every missing view break to the single error path below, which
    // reports whichever id was being looked up last.
    missingId:
    {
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

      // The root itself carries the root_view id, so it is cast rather than searched; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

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

      return new SelectedListDialogSelectorViewHolderBinding(
          (ConstraintLayout) rootView, avatarView, ivDelete, rootView1, tvCount, tvName);
    }
    // The error names the resource of the first required view that was not found, so a layout that
    // drops a view fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
