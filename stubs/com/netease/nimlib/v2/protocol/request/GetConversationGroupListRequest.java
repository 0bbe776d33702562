// Plain stand-in of the IM SDK class com.netease.nimlib.v2.protocol.request.GetConversationGroupListRequest: only the members the first commit's files call.
package com.netease.nimlib.v2.protocol.request;

import com.netease.nimlib.biz.request.BaseRequest;

public class GetConversationGroupListRequest extends BaseRequest {
}
