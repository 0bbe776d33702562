// Plain stand-in of the IM SDK class com.netease.nimlib.report.extension.LbsReportEvent: only the members the first commit's files call.
package com.netease.nimlib.report.extension;

public class LbsReportEvent {
}
