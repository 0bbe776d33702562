// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.setting.enums;

public class V2NIMP2PMessageMuteMode {
}
