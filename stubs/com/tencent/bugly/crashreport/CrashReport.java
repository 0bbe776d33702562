// Plain stand-in for Tencent Bugly's crash reporter. The served SDK cannot run here: under Robolectric its
// uncaught-exception handler ends the whole JVM, and it reports to its own servers, which are not reachable.
// It keeps what the app hands it and reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String appId;

    /**
     * context and isDebug go unused here, unlike in Bugly, which starts crash reporting with them.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
    }
}
