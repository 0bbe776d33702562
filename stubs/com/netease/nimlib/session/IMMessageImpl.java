// Plain stand-in of the IM SDK's message implementation (com.netease.nimlib.session.IMMessageImpl); the SDK is not served.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class IMMessageImpl implements IMMessage {
}
