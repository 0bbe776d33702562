// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.normal.viewholder.collection.CollectionBaseViewHolder (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.collection;

import android.view.View;

public class CollectionBaseViewHolder {
    public static void e(CollectionBaseViewHolder target, View view) {
    }
}
