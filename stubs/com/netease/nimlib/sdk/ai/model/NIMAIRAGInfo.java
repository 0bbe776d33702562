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
    public String getName() {
        return null;
    }
    public long getTime() {
        return 0;
    }
    public Object getTitle() {
        return null;
    }
    public String getUrl() {
        return null;
    }
}
