// Plain stand-in of the IM SDK class com.netease.nim.highavailable.enums.HAvailableFCSErrorCode: only the members the first commit's files call.
package com.netease.nim.highavailable.enums;

public class HAvailableFCSErrorCode {
    public static Object kInvalidTag;
}
