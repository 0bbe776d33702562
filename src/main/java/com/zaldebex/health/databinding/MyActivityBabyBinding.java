/*
 * Holds the baby screen's button, list, refresh layout and title bar for code that uses this
 * binding, with MyActivityBabyBindingImpl supplying them from the inflated layout. The zero passed
 * to ViewDataBinding means no observable fields are tracked.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldebex.lib_base.widgets.TitleLayout;

public abstract class MyActivityBabyBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TitleLayout titleLayout;

    public MyActivityBabyBinding(Object _bindingComponent, View _root, Button button, RecyclerView list, SwipeRefreshLayout refreshLayout, TitleLayout titleLayout) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
    }
}
