// Plain stand-in of the IM SDK class com.netease.nimlib.net.nos.url.NosUrlType: only the members the first commit's files call.
package com.netease.nimlib.net.nos.url;

public enum NosUrlType {
    Internal;
}
