// Plain stand-in of the IM SDK class com.netease.nimlib.report.ReportEventFactory: only the members the first commit's files call.
package com.netease.nimlib.report;

public class ReportEventFactory {
    public static ReportEventFactory getInstance() {
        return null;
    }
}
