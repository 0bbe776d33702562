// Plain stand-in of the IM UI kit's toast helper (com.netease.yunxin.kit.common.ui.utils.ToastUtils); the kit is not served.
package com.netease.yunxin.kit.common.ui.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows the text, formatted with the arguments when there are any. */
    public static void c(Context context, String text, Object[] args) {
        String shown = args == null || args.length == 0 ? text : String.format(text, args);
        Toast.makeText(context, shown, Toast.LENGTH_SHORT).show();
    }
}
