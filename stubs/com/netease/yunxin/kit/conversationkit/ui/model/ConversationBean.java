// Plain stand-in of the IM UI kit's conversation list item (com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean); the kit is not served.
package com.netease.yunxin.kit.conversationkit.ui.model;

public class ConversationBean {
}
