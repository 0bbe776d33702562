// Plain stand-in of the IM SDK's message database helper (com.netease.nimlib.session.MsgDBHelper); the SDK is not served.
package com.netease.nimlib.session;

import java.util.List;

/** The SDK's message database is not here: nothing is stored. */
public final class MsgDBHelper {
    private MsgDBHelper() {
    }

    public static void markHasSendTeamMsgAck(List<String> messageClientIds) {
    }
}
