// Plain stand-in of the IM SDK class com.netease.nimlib.report.extension.DualStackEventExtension: only the members the first commit's files call.
package com.netease.nimlib.report.extension;

public class DualStackEventExtension {
    public void setCode(int i) {
    }
    public void setDuration(Object object) {
    }
    public void setFamily(Object object) {
    }
    public void setMessage(String string) {
    }
    public void setState(int i) {
    }
    public void setTarget(String string) {
    }
}
