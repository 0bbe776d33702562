// Plain stand-in of the IM UI kit's list row holder (com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder); the
// kit is not served. A RecyclerView holder of one row of T.
package com.netease.yunxin.kit.common.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
