// Plain stand-in of the IM SDK class com.netease.nimlib.push.net.lbs.b (not served): only the members that code in this tree calls.
package com.netease.nimlib.push.net.lbs;

public class b {
}
