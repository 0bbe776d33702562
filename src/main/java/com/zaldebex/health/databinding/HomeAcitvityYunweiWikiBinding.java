/*
 * Exposes a layout's recycler view and swipe-refresh container as final fields, each assigned once
 * by the subclass constructor; the 0 passed to the base says no observable fields are tracked.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class HomeAcitvityYunweiWikiBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public HomeAcitvityYunweiWikiBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
