// Plain stand-in of the IM SDK class com.netease.nimlib.session.MsgDBHelper: only the members the first commit's files call.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.v2.receipt.model.LocalExtensionMessage;
import java.util.ArrayList;
import java.util.List;

public class MsgDBHelper {
    public static void markHasSendTeamMsgAck(List<String> messageClientIds) {
    }
    public static void clearMessage(String string, SessionTypeEnum sessionTypeEnum, boolean b) {
    }
    public static void clearSystemMessages(ArrayList<SystemMessageType> arrayList) {
    }
    public static void deleteRecentContact(String string, SessionTypeEnum sessionTypeEnum) {
    }
    public static void deleteSystemMessage(SystemMessageType systemMessageType, String string, String string2, long l) {
    }
    public static boolean hasDeleteTag(String string) {
        return false;
    }
    public static void insertOrUpdateMessage(IMMessageImpl iMMessageImpl, boolean b) {
    }
    public static IMMessageImpl queryLatestMessage(String string, int i) {
        return null;
    }
    public static IMMessageImpl queryMessageByUuid(String string) {
        return null;
    }
    public static long queryMessageIdByUuid(Object object) {
        return 0;
    }
    public static List<IMMessageImpl> queryReplyMsgList(Object object, String string, SessionTypeEnum sessionTypeEnum) {
        return null;
    }
    public static void updateMessageLocalExt(LocalExtensionMessage localExtensionMessage) {
    }
}
