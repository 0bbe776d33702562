// Plain stand-in of the IM SDK class com.google.android.material.carousel.a_2: only the members the first commit's files call.
package com.google.android.material.carousel;

import com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult;

public class a_2 {
    public a_2() {
    }
    public a_2(int i, NIMAIModelCallResult nIMAIModelCallResult) {
    }
}
