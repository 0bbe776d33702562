// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.conversationkit.ui.model;



public class ConversationBean {

}
