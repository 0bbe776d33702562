// Stand-in for the IM SDK's start-up options (com.netease.nimlib.sdk.SDKOptions); the SDK is not served.
// Holds what the app sets: the app key of the IM account; and whether team read receipts are on.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
    public boolean enableTeamMsgAck;
}
