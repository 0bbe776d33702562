// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.view.media.SimpleVideoPlayer (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.view.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;

public class SimpleVideoPlayer extends FrameLayout {
    public SimpleVideoPlayer(Context context) {
        super(context);
    }

    public static void c(SimpleVideoPlayer target, View view) {
    }

    public static void e(SimpleVideoPlayer target, MediaPlayer player) {
    }
}
