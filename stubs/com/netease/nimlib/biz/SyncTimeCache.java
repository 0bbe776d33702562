// Plain stand-in of the IM SDK class com.netease.nimlib.biz.SyncTimeCache: only the members the first commit's files call.
package com.netease.nimlib.biz;

public class SyncTimeCache {
    public static void saveMsgModifyTime(long l) {
    }
    public static void saveSuperTeamMsgModifyTime(long l) {
    }
}
