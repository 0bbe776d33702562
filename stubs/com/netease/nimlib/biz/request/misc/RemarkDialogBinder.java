// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.misc.RemarkDialogBinder: only the members the first commit's files call.
package com.netease.nimlib.biz.request.misc;

public class RemarkDialogBinder {
    public RemarkDialogBinder() {
    }
    public RemarkDialogBinder(String string, String string2) {
    }
}
