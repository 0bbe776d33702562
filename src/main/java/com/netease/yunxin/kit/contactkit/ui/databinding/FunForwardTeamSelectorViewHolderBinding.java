/*
 * Binds a row with an avatar, a radio-button selector, a count text and a name text in a
 * ConstraintLayout root. Either inflate overload creates the view and ends in bind. bind checks
 * the four children in order and throws a NullPointerException naming the first one missing. The
 * root is cast once and stored both in the private rootView_ returned by getRoot and in the public
 * rootView field, so both refer to the same view.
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

public final class FunForwardTeamSelectorViewHolderBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView_;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final AppCompatRadioButton rbSelector;

  @NonNull public final ConstraintLayout rootView;

  /**
   * Required like the other children, so bind fails when the layout lacks R.id.tv_count.
   */
  @NonNull public final TextView tvCount;

  @NonNull public final TextView tvName;

  private FunForwardTeamSelectorViewHolderBinding(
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
  public static FunForwardTeamSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunForwardTeamSelectorViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. A true value adds the view below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fun_forward_team_selector_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunForwardTeamSelectorViewHolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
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

      // The root is cast between the selector and count lookups, so a root that is not a
      // ConstraintLayout raises ClassCastException only if the avatar and selector were both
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

      return new FunForwardTeamSelectorViewHolderBinding(rootView_, avatarView, rbSelector,
          rootView_, tvCount, tvName);
    }
    // id holds whichever lookup broke out, for example R.id.tv_count when the count text is
    // absent, even if tv_name is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
