// Stand-in for the IM SDK's start-up options (com.netease.nimlib.sdk.SDKOptions); the SDK is not served.
// Holds only what the app sets: the app key of the IM account.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
}
