// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.model.FetalDataSet: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.model;

public class FetalDataSet {
    public static FetalDataSet fromString(String string) {
        return null;
    }
}
