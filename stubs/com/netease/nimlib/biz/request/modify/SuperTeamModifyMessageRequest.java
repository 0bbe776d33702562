// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.modify.SuperTeamModifyMessageRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.modify;

public class SuperTeamModifyMessageRequest extends ModifyMessageRequest {
}
