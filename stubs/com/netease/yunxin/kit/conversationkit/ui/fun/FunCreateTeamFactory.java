// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.conversationkit.ui.fun.FunCreateTeamFactory (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.conversationkit.ui.fun;

import android.content.Context;
import com.netease.yunxin.kit.corekit.model.ResultInfo;
import java.util.ArrayList;

public class FunCreateTeamFactory {
    public static void a(String name, Context context, ArrayList<?> accounts, ResultInfo<?> info) {
    }
}
