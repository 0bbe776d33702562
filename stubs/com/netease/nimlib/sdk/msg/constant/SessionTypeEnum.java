// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.msg.constant.SessionTypeEnum: only the members the first commit's files call.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None, P2P, SUPER_TEAM, Team;
    /**
     * Every constant gives 0 and lookup always gives null here; the SDK gives each session type
     * its own number.
     */
    public int getValue() {
        return 0;
    }
    public static Object typeOfValue(Integer integer) {
        return null;
    }
}
