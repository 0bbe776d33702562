// Plain stand-in of the IM SDK's recent contact implementation (com.netease.nimlib.session.r_2); the SDK is not served.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/** Holds the contact id and the id of its last message. */
public class r_2 implements RecentContact {
    private final String contactId;
    private final String recentMessageId;

    public r_2(String contactId, String recentMessageId) {
        this.contactId = contactId;
        this.recentMessageId = recentMessageId;
    }

    public String j() {
        return contactId;
    }

    @Override
    public String getRecentMessageId() {
        return recentMessageId;
    }
}
