// Plain stand-in of the IM SDK class com.netease.nimlib.report.constant.ReportType: only the members the first commit's files call.
package com.netease.nimlib.report.constant;

public enum ReportType {
    BROKEN, CLOSE;
}
