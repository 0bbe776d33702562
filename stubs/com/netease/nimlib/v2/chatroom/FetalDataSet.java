// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.FetalDataSet: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom;

public class FetalDataSet {
    public Object getEnterResult() {
        return null;
    }
    public void sendRequest(Object object) {
    }
}
