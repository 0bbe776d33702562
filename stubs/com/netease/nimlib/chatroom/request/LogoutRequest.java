// Plain stand-in of the IM SDK class com.netease.nimlib.chatroom.request.LogoutRequest: only the members the first commit's files call.
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.request.BaseRequest;

public class LogoutRequest extends BaseRequest {
}
