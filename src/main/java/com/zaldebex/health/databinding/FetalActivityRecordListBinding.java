/*
 * Holds the three views of a record list screen, a RecyclerView, a SwipeRefreshLayout and a
 * TitleLayout, as final fields set once by the constructor.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldebex.lib_base.widgets.TitleLayout;

public abstract class FetalActivityRecordListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TitleLayout titleLayout;

    public FetalActivityRecordListBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        , TitleLayout titleLayout
    ) {
        // Passing 0 as the number of observed local fields means this binding never registers an
        // observable.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleLayout = titleLayout;
    }
}
