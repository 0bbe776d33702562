/*
 * Binds one team list item layout. Both inflate methods build the view tree and pass it to bind.
 * bind looks up the avatar and name children by id, then hands them to the private constructor, so
 * every field is set once and never null. The root LinearLayout is stored twice: privately as root
 * for getRoot, and publicly as rootView. A missing child ends the lookup with a
 * NullPointerException that names that child's resource.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

/** Class representing a layout of team list item */
@SuppressWarnings("java:S101")
public final class TeamListViewHolderBinding implements ViewBinding {

  /** root view of team list item */
  @NonNull private final LinearLayout root;

  /** ContactAvatarView representing the team avatar */
  @NonNull public final ContactAvatarView avatarView;

  /** The root layout, also exposed by its layout id */
  @NonNull public final LinearLayout rootView;

  /** TextView representing the team name */
  @NonNull public final TextView tvName;

  /**
   * Private, so instances come only from bind, after it has found every required child.
   */
  private TeamListViewHolderBinding(
      @NonNull LinearLayout root,
      @NonNull ContactAvatarView avatarView,
      @NonNull LinearLayout rootView,
      @NonNull TextView tvName) {
    this.root = root;
    this.avatarView = avatarView;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TeamListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent layout params; the caller adds it to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamListViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the view is added only once,
    // below. The parent is still used for layout params. When attachToParent is true, parent must
    // be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.team_list_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamListViewHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id still holding the view that failed, and the code after
    // the block reports it. A full pass returns from inside the block and never reaches the throw.
    missingId:
    {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException. The avatar
      // is checked first, so a missing avatar is reported before a wrong root type.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TeamListViewHolderBinding((LinearLayout) rootView, avatarView, rootView1, tvName);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
