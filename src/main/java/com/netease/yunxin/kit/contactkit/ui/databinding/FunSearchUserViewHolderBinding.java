/*
 * Binds a user result row with an avatar and two text views, one for tvName and one for
 * tvNickName, in a ConstraintLayout root. inflate creates the view without attaching it,
 * optionally adds it to the parent, then calls bind. bind checks each child in turn and throws a
 * NullPointerException naming the first id it cannot find. The root is held only privately and is
 * reached through getRoot.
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

public final class FunSearchUserViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactAvatarView cavUserIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  private FunSearchUserViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactAvatarView cavUserIcon, @NonNull TextView tvName,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.cavUserIcon = cavUserIcon;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunSearchUserViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunSearchUserViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach keeps the parent's layout params
    // without adding the view. The manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fun_search_user_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunSearchUserViewHolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cavUserIcon;
      ContactAvatarView cavUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (cavUserIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found, so any other
      // root type then fails with ClassCastException.
      return new FunSearchUserViewHolderBinding((ConstraintLayout) rootView, cavUserIcon, tvName,
          tvNickName);
    }
    // With cavUserIcon present and tvName missing, id holds R.id.tvName, and that name is reported
    // even if tvNickName is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
