// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.model;

public class ChatMessageBean {
}
