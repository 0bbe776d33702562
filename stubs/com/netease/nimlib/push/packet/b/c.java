// Plain stand-in of the IM SDK class com.netease.nimlib.push.packet.b.c (not served): only the members that code in this tree calls.
package com.netease.nimlib.push.packet.b;

public class c {
}
