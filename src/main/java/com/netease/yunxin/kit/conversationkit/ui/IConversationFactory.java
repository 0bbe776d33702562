package com.netease.yunxin.kit.conversationkit.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

/**
 * Supplies the beans and view holders for conversation list items, so item types and layouts can
 * be swapped without touching the list itself.
 */
public interface IConversationFactory {

  // create a conversation item bean
  ConversationBean CreateBean(V2NIMConversation data);

  // get conversation item viewHolder's unique type
  int getItemViewType(ConversationBean item);

  // create a conversation item viewHolder
  BaseViewHolder<ConversationBean> createViewHolder(@NonNull ViewGroup parent, int viewType);
}
