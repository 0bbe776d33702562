// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.params.V2NIMVoiceToTextParams: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.params;

public class V2NIMVoiceToTextParams {
    public long getDuration() {
        return 0;
    }
    public Object getSampleRate() {
        return null;
    }
    public String getSceneName() {
        return null;
    }
    public String getVoicePath() {
        return null;
    }
    public String getVoiceUrl() {
        return null;
    }
}
