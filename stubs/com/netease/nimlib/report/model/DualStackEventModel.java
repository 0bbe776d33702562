// Plain stand-in of the IM SDK class com.netease.nimlib.report.model.DualStackEventModel: only the members the first commit's files call.
package com.netease.nimlib.report.model;

import com.netease.nimlib.report.extension.DualStackEventExtension;
import java.util.List;

/**
 * No setter keeps its value, and every getter (toMap too) gives null, so nothing set on this model
 * can be read back.
 */
public class DualStackEventModel {
    public Object getEventKey() {
        return null;
    }
    public Object getPriority() {
        return null;
    }
    public void setDnsResult(String string) {
    }
    public Object setExtension(List<DualStackEventExtension> list) {
        return null;
    }
    public void setFirstFamily(String string) {
    }
    public int setHost(Object object) {
        return 0;
    }
    public void setNtpTime(boolean b) {
    }
    public void setPreferredFamily(String string) {
    }
    public void setStartTime(Object object) {
    }
    public void setSuccess(boolean b) {
    }
    public void setSuccessFamily(Object object) {
    }
    public void setTraceId(Object object) {
    }
    public Object setUserId(Object object) {
        return null;
    }
    public Object toMap() {
        return null;
    }
}
