// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.modify.TeamModifyMessageRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.modify;

public class TeamModifyMessageRequest extends ModifyMessageRequest {
}
