// Plain stand-in of the IM SDK class com.netease.nimlib.push.net.LinkClient: only the members the first commit's files call.
package com.netease.nimlib.push.net;

public class LinkClient {
}
