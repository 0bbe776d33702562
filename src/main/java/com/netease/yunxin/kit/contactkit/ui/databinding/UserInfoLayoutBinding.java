/*
 * Binds the user info screen layout, whose root is a FrameLayout. Either inflate method builds the
 * view tree and passes it to bind. bind finds 19 required children one at a time, in a fixed
 * order, and hands them all to the private constructor, so each public field is final and non-null
 * once a binding exists. Unlike the team list binding, this class keeps the root only in the
 * private rootView and returns it through getRoot; it has no public field for the root. If any
 * child is missing, no binding is created and a NullPointerException names the first missing child
 * in lookup order.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

/** Class representing the layout of user information */
@SuppressWarnings("java:S101")
public final class UserInfoLayoutBinding implements ViewBinding {

  /** The root view of the binding */
  @NonNull private final FrameLayout rootView;

  /** The avatar view of the user */
  @NonNull public final ContactAvatarView avatarView;

  /** The first divider line view */
  @NonNull public final View divideLine1;

  /** The second divider line view */
  @NonNull public final View divideLine2;

  /** The third divider line view */
  @NonNull public final View divideLine3;

  /** The linear layout for friend's information */
  @NonNull public final LinearLayout llyFriend;

  /** The relative layout for friend's comment */
  @NonNull public final RelativeLayout rlyComment;

  /** The switch compat for blacklist */
  @NonNull public final SwitchCompat scBlackList;

  /** The text view for user's account */
  @NonNull public final TextView tvAccount;

  /** The text view for user's birthday */
  @NonNull public final TextView tvBirthday;

  /** The text view for chat button */
  @NonNull public final TextView tvChat;

  /** The text view for friend's comment */
  @NonNull public final TextView tvComment;

  /** The text view for friend's comment name */
  @NonNull public final TextView tvCommentName;

  /** The text view for delete button */
  @NonNull public final TextView tvDelete;

  /** The text view for user's email */
  @NonNull public final TextView tvEmail;

  /** The text view for user's email title */
  @NonNull public final TextView tvEmailTitle;

  /** The text view for user's name */
  @NonNull public final TextView tvName;

  /** The text view for user's phone */
  @NonNull public final TextView tvPhone;

  /** The text view for user's signature */
  @NonNull public final TextView tvSignature;

  /** The text view for user's signature title */
  @NonNull public final TextView tvSignatureTitle;

  /**
   * Private, so instances come only from bind, which passes the already-cast root and each checked
   * child. The argument order here must match the order in the call at the end of bind, because
   * several adjacent parameters share the type TextView or View. Swapping two of them would still
   * compile but would wire the wrong views.
   */
  private UserInfoLayoutBinding(
      @NonNull FrameLayout rootView,
      @NonNull ContactAvatarView avatarView,
      @NonNull View divideLine1,
      @NonNull View divideLine2,
      @NonNull View divideLine3,
      @NonNull LinearLayout llyFriend,
      @NonNull RelativeLayout rlyComment,
      @NonNull SwitchCompat scBlackList,
      @NonNull TextView tvAccount,
      @NonNull TextView tvBirthday,
      @NonNull TextView tvChat,
      @NonNull TextView tvComment,
      @NonNull TextView tvCommentName,
      @NonNull TextView tvDelete,
      @NonNull TextView tvEmail,
      @NonNull TextView tvEmailTitle,
      @NonNull TextView tvName,
      @NonNull TextView tvPhone,
      @NonNull TextView tvSignature,
      @NonNull TextView tvSignatureTitle) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.divideLine1 = divideLine1;
    this.divideLine2 = divideLine2;
    this.divideLine3 = divideLine3;
    this.llyFriend = llyFriend;
    this.rlyComment = rlyComment;
    this.scBlackList = scBlackList;
    this.tvAccount = tvAccount;
    this.tvBirthday = tvBirthday;
    this.tvChat = tvChat;
    this.tvComment = tvComment;
    this.tvCommentName = tvCommentName;
    this.tvDelete = tvDelete;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSignature = tvSignature;
    this.tvSignatureTitle = tvSignatureTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast, so callers get it without casting again.
    return rootView;
  }

  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attach false, giving a view with no parent layout params that the
    // caller adds to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done separately so the view is
    // added at most once. When attachToParent is true, parent must be non-null, because addView is
    // called on it without a check.
    View root = inflater.inflate(R.layout.user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks stop at the first missing view. For example, if both tv_chat and tv_email are absent,
    // the lookup breaks at tv_chat, so only tv_chat appears in the message. After fixing it, the
    // next call then reports tv_email.
    missingId:
    {
      // findChildViewById searches under rootView, not rootView itself. Its result type comes from
      // the assignment, so a view with this id but an unexpected class fails with
      // ClassCastException rather than this null check.
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.divide_line1;
      View divideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine1 == null) {
        break missingId;
      }

      id = R.id.divide_line2;
      View divideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine2 == null) {
        break missingId;
      }

      id = R.id.divide_line3;
      View divideLine3 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine3 == null) {
        break missingId;
      }

      id = R.id.lly_friend;
      LinearLayout llyFriend = ViewBindings.findChildViewById(rootView, id);
      if (llyFriend == null) {
        break missingId;
      }

      id = R.id.rly_comment;
      RelativeLayout rlyComment = ViewBindings.findChildViewById(rootView, id);
      if (rlyComment == null) {
        break missingId;
      }

      // The blacklist control must be a SwitchCompat in the layout; a plain Switch with this id
      // would fail the implicit cast here.
      id = R.id.sc_black_list;
      SwitchCompat scBlackList = ViewBindings.findChildViewById(rootView, id);
      if (scBlackList == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // This is the last required child; after it passes, every constructor argument is known to
      // be non-null.
      id = R.id.tv_signature_title;
      TextView tvSignatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all children are found. So a layout with
      // missing children reports the missing id even if its root type is also wrong.
      return new UserInfoLayoutBinding(
          (FrameLayout) rootView,
          avatarView,
          divideLine1,
          divideLine2,
          divideLine3,
          llyFriend,
          rlyComment,
          scBlackList,
          tvAccount,
          tvBirthday,
          tvChat,
          tvComment,
          tvCommentName,
          tvDelete,
          tvEmail,
          tvEmailTitle,
          tvName,
          tvPhone,
          tvSignature,
          tvSignatureTitle);
    }
    // id still holds the lookup that broke out, so the message names the exact child that was not
    // found. getResourceName converts it to the readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
