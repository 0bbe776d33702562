// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo: only the members the first commit's files call.
package com.netease.nimlib.sdk.ai.model;

public class NIMAIRAGInfo {
    public NIMAIRAGInfo() {
    }
    public NIMAIRAGInfo(String string, String string2, String string3, String string4, long l, String string5) {
    }
    public Object getDescription() {
        return null;
    }
    public Object getIcon() {
        return null;
    }
    public Object getName() {
        return null;
    }
    public Object getTime() {
        return null;
    }
    public Object getTitle() {
        return null;
    }
    public Object getUrl() {
        return null;
    }
}
