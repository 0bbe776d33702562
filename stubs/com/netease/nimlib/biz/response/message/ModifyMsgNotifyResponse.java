// Plain stand-in of the IM SDK class com.netease.nimlib.biz.response.message.ModifyMsgNotifyResponse: only the members the first commit's files call.
package com.netease.nimlib.biz.response.message;

import com.netease.nimlib.biz.response.BizResponse;

public class ModifyMsgNotifyResponse extends BizResponse {
}
