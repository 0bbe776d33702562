// Plain stand-in of the IM SDK's peer read receipt (com.netease.nimlib.v2.k.b.m_2); the SDK is not served.
package com.netease.nimlib.v2.k.b;

/** Holds the conversation id and the read time it is given. */
public class m_2 {
    private final String conversationId;
    private final long timestamp;

    public m_2(String conversationId, long timestamp) {
        this.conversationId = conversationId;
        this.timestamp = timestamp;
    }

    public String getConversationId() {
        return conversationId;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
