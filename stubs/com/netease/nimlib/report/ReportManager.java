// Plain stand-in of the IM SDK class com.netease.nimlib.report.ReportManager: only the members the first commit's files call.
package com.netease.nimlib.report;

import com.netease.nimlib.report.constant.ReportType;
import com.netease.nimlib.report.extension.LbsReportEvent;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Each method here has an empty body, and getInstance gives null, so any call chained on it throws
 * NullPointerException.
 */
public class ReportManager {
    public void addLbsEvent(LbsReportEvent lbsReportEvent) {
    }
    public void beginLoginReport(LoginInfo loginInfo, boolean b, boolean b2, boolean b3) {
    }
    public static ReportManager getInstance() {
        return null;
    }
    public void markLoginStart() {
    }
    public void onLoginTimeout() {
    }
    public void reportConnectStart(Object object, Object object2, boolean b) {
    }
    public void reportEnterResult(String string, int i) {
    }
    public void reportLinkAddress(Object object, String string) {
    }
    public void reportLoginBreak(int i, ReportType reportType) {
    }
}
