// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.MessageStatusUIOption (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options;

public class MessageStatusUIOption {
}
