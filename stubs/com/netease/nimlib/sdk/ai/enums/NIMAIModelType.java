// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.ai.enums.NIMAIModelType: only the members the first commit's files call.
package com.netease.nimlib.sdk.ai.enums;

public class NIMAIModelType {
    public static Object typeOfValue(Object object) {
        return null;
    }
}
