/*
 * Exposes the list and pull-to-refresh container of the equipment screen to code that uses this
 * binding; the zero passed to ViewDataBinding means no observable fields are tracked.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class MyAcitvityEquipmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public MyAcitvityEquipmentBinding(Object _bindingComponent, View _root, RecyclerView list, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.refreshLayout = refreshLayout;
    }
}
