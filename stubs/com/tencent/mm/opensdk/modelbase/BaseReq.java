// Stand-in for the WeChat OpenSDK's request base class (the SDK is replaced by a billing stand-in).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
