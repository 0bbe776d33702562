/*
 * Wraps the views of the fun_chat_message_bottom_view layout in typed, final fields so callers
 * reach each child without their own lookups or casts. Both inflate overloads funnel into bind,
 * which looks up the children by id one at a time, in a fixed order. It builds the instance only
 * when every lookup succeeds. At the first child that is absent, it throws a NullPointerException
 * naming that id. The root must be a LinearLayout, and it serves as both the binding root and the
 * chatMessageInputRoot field.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiPickerView;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;

/**
 * Every field is final and is set once by the private constructor, which the shown code calls only
 * from bind, so a binding always reflects a complete lookup of one inflated tree.
 */
public final class FunChatMessageBottomViewBinding implements ViewBinding {

  /**
   * Holds the same object as chatMessageInputRoot, because bind passes the cast root for both;
   * getRoot exposes it under the ViewBinding contract.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ViewPager2 actionsPanelVp;

  @NonNull public final Group chatMessageEditInput;

  @NonNull public final EditText chatMessageInputEt;

  /**
   * Unlike the other public views, this one is not found by id: it is the root view itself.
   */
  @NonNull public final LinearLayout chatMessageInputRoot;

  @NonNull public final ImageView chatMsgInputSwitch;

  @NonNull public final FrameLayout chatMsgInputSwitchLayout;

  @NonNull public final EditText chatRichEt;

  @NonNull public final FrameLayout chatinputMuteLayout;

  @NonNull public final EmojiPickerView emojiPickerView;

  @NonNull public final RadioButton inputAudioRb;

  @NonNull public final TextView inputAudioTv;

  @NonNull public final LinearLayout inputBarLayout;

  @NonNull public final RadioButton inputEmojiRb;

  @NonNull public final RoundFrameLayout inputLayout;

  @NonNull public final FrameLayout inputLeftLayout;

  @NonNull public final FrameLayout inputMoreLayout;

  @NonNull public final RadioButton inputMoreRb;

  @NonNull public final TextView inputMuteTv;

  @NonNull public final FrameLayout inputRightLayout;

  @NonNull public final ImageView ivReplyClose;

  @NonNull public final RoundFrameLayout replyLayout;

  @NonNull public final TextView tvReplyContent;

  /**
   * Performs no null checks of its own; the non-null guarantee comes from bind, which returns
   * early to the throw before reaching here if any lookup yields null.
   */
  private FunChatMessageBottomViewBinding(
      @NonNull LinearLayout rootView,
      @NonNull ViewPager2 actionsPanelVp,
      @NonNull Group chatMessageEditInput,
      @NonNull EditText chatMessageInputEt,
      @NonNull LinearLayout chatMessageInputRoot,
      @NonNull ImageView chatMsgInputSwitch,
      @NonNull FrameLayout chatMsgInputSwitchLayout,
      @NonNull EditText chatRichEt,
      @NonNull FrameLayout chatinputMuteLayout,
      @NonNull EmojiPickerView emojiPickerView,
      @NonNull RadioButton inputAudioRb,
      @NonNull TextView inputAudioTv,
      @NonNull LinearLayout inputBarLayout,
      @NonNull RadioButton inputEmojiRb,
      @NonNull RoundFrameLayout inputLayout,
      @NonNull FrameLayout inputLeftLayout,
      @NonNull FrameLayout inputMoreLayout,
      @NonNull RadioButton inputMoreRb,
      @NonNull TextView inputMuteTv,
      @NonNull FrameLayout inputRightLayout,
      @NonNull ImageView ivReplyClose,
      @NonNull RoundFrameLayout replyLayout,
      @NonNull TextView tvReplyContent) {
    this.rootView = rootView;
    this.actionsPanelVp = actionsPanelVp;
    this.chatMessageEditInput = chatMessageEditInput;
    this.chatMessageInputEt = chatMessageInputEt;
    this.chatMessageInputRoot = chatMessageInputRoot;
    this.chatMsgInputSwitch = chatMsgInputSwitch;
    this.chatMsgInputSwitchLayout = chatMsgInputSwitchLayout;
    this.chatRichEt = chatRichEt;
    this.chatinputMuteLayout = chatinputMuteLayout;
    this.emojiPickerView = emojiPickerView;
    this.inputAudioRb = inputAudioRb;
    this.inputAudioTv = inputAudioTv;
    this.inputBarLayout = inputBarLayout;
    this.inputEmojiRb = inputEmojiRb;
    this.inputLayout = inputLayout;
    this.inputLeftLayout = inputLeftLayout;
    this.inputMoreLayout = inputMoreLayout;
    this.inputMoreRb = inputMoreRb;
    this.inputMuteTv = inputMuteTv;
    this.inputRightLayout = inputRightLayout;
    this.ivReplyClose = ivReplyClose;
    this.replyLayout = replyLayout;
    this.tvReplyContent = tvReplyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Callers typically hand this view to the host screen or container, since the binding holds
    // the whole tree beneath it.
    return rootView;
  }

  @NonNull
  public static FunChatMessageBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no parent to derive the root's layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageBottomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, because inflating with
    // attach true would return the parent rather than the layout root. bind needs the layout root.
    // Passing attachToParent true with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.fun_chat_message_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks up the children only after any attaching, so the binding refers to the views that are
    // actually shown.
    return bind(root);
  }

  @NonNull
  public static FunChatMessageBottomViewBinding bind(@NonNull View rootView) {
    // Keeps the most recently tried id so that, after a break, the error message can name exactly
    // the lookup that failed.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, turning
    // each failed lookup into a single exit path.
    missingId:
    {
      id = R.id.actionsPanelVp;
      // Returns null when no descendant of rootView carries this id, rather than throwing, which
      // is why each lookup is followed by a null test.
      ViewPager2 actionsPanelVp = ViewBindings.findChildViewById(rootView, id);
      if (actionsPanelVp == null) {
        break missingId;
      }

      id = R.id.chat_message_edit_input;
      Group chatMessageEditInput = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditInput == null) {
        break missingId;
      }

      id = R.id.chat_message_input_et;
      EditText chatMessageInputEt = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputEt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout; no id lookup
      // is needed because the root is the view itself.
      LinearLayout chatMessageInputRoot = (LinearLayout) rootView;

      id = R.id.chatMsgInputSwitch;
      ImageView chatMsgInputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgInputSwitch == null) {
        break missingId;
      }

      id = R.id.chatMsgInputSwitchLayout;
      FrameLayout chatMsgInputSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgInputSwitchLayout == null) {
        break missingId;
      }

      id = R.id.chatRichEt;
      EditText chatRichEt = ViewBindings.findChildViewById(rootView, id);
      if (chatRichEt == null) {
        break missingId;
      }

      id = R.id.chatinputMuteLayout;
      FrameLayout chatinputMuteLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatinputMuteLayout == null) {
        break missingId;
      }

      id = R.id.emojiPickerView;
      EmojiPickerView emojiPickerView = ViewBindings.findChildViewById(rootView, id);
      if (emojiPickerView == null) {
        break missingId;
      }

      id = R.id.inputAudioRb;
      RadioButton inputAudioRb = ViewBindings.findChildViewById(rootView, id);
      if (inputAudioRb == null) {
        break missingId;
      }

      id = R.id.inputAudioTv;
      TextView inputAudioTv = ViewBindings.findChildViewById(rootView, id);
      if (inputAudioTv == null) {
        break missingId;
      }

      id = R.id.inputBarLayout;
      LinearLayout inputBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputBarLayout == null) {
        break missingId;
      }

      id = R.id.inputEmojiRb;
      RadioButton inputEmojiRb = ViewBindings.findChildViewById(rootView, id);
      if (inputEmojiRb == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      RoundFrameLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputLeftLayout;
      FrameLayout inputLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLeftLayout == null) {
        break missingId;
      }

      id = R.id.inputMoreLayout;
      FrameLayout inputMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputMoreLayout == null) {
        break missingId;
      }

      id = R.id.inputMoreRb;
      RadioButton inputMoreRb = ViewBindings.findChildViewById(rootView, id);
      if (inputMoreRb == null) {
        break missingId;
      }

      id = R.id.inputMuteTv;
      TextView inputMuteTv = ViewBindings.findChildViewById(rootView, id);
      if (inputMuteTv == null) {
        break missingId;
      }

      id = R.id.inputRightLayout;
      FrameLayout inputRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputRightLayout == null) {
        break missingId;
      }

      // The remaining lookups follow the same pattern: if, say, the reply close icon were absent,
      // id would hold R.id.iv_reply_close and the break would carry it to the throw.
      id = R.id.iv_reply_close;
      ImageView ivReplyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyClose == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      RoundFrameLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.tvReplyContent;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      // Reached only when all the lookups above returned non-null views, so every constructor
      // argument satisfies its NonNull annotation.
      return new FunChatMessageBottomViewBinding(
          (LinearLayout) rootView,
          actionsPanelVp,
          chatMessageEditInput,
          chatMessageInputEt,
          chatMessageInputRoot,
          chatMsgInputSwitch,
          chatMsgInputSwitchLayout,
          chatRichEt,
          chatinputMuteLayout,
          emojiPickerView,
          inputAudioRb,
          inputAudioTv,
          inputBarLayout,
          inputEmojiRb,
          inputLayout,
          inputLeftLayout,
          inputMoreLayout,
          inputMoreRb,
          inputMuteTv,
          inputRightLayout,
          ivReplyClose,
          replyLayout,
          tvReplyContent);
    }
    // Converts the numeric id into its resource name, typically of the form package:id/entry, so
    // the message identifies the view in readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces immediately at bind time rather than later, as a null field
    // dereference somewhere in UI code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
