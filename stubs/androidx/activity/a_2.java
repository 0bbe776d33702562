// Plain stand-in of the IM SDK class androidx.activity.a_2: only the members the first commit's files call.
package androidx.activity;

import com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult;

public class a_2 {
    public a_2() {
    }
    public a_2(int i, NIMAIModelStreamCallResult nIMAIModelStreamCallResult) {
    }
}
