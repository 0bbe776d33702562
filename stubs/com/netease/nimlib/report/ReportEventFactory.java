// Plain stand-in of the IM SDK class com.netease.nimlib.report.ReportEventFactory: only the members the first commit's files call.
package com.netease.nimlib.report;

import com.netease.nimlib.push.net.lbs.LinkAddress;
import com.netease.nimlib.report.extension.LbsReportEvent;

public class ReportEventFactory {
    public LbsReportEvent createLbsEvent(String string, LinkAddress linkAddress, Object object) {
        return null;
    }
    public static ReportEventFactory getInstance() {
        return null;
    }
}
