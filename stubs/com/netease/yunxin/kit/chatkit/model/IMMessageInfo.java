// Plain stand-in of the IM SDK class com.netease.yunxin.kit.chatkit.model.IMMessageInfo: only the members the first commit's files call.
package com.netease.yunxin.kit.chatkit.model;

public class IMMessageInfo {
}
