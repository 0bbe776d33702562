// Plain stand-in of the IM SDK class com.netease.nimlib.biz.handler.ResponseHandler: only the members the first commit's files call.
package com.netease.nimlib.biz.handler;

public class ResponseHandler {
}
