// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.msg.model.IMMessage (not served): only the members that code in this tree calls.
package com.netease.nimlib.sdk.msg.model;

public interface IMMessage {
}
