// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption: only the members the first commit's files call.
package com.netease.nimlib.sdk.msg.model;

public class SessionMsgDeleteOption {
}
