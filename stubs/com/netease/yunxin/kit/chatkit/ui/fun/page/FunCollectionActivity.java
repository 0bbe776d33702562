// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.fun.page.FunCollectionActivity (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.fun.page;

import java.util.ArrayList;

public class FunCollectionActivity {
    public static void h(FunCollectionActivity target, ArrayList<?> messages, String ccAccountId) {
    }
}
