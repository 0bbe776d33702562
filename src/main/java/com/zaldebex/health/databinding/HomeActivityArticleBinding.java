/*
 * Holds final references to a recycler view and its swipe-refresh container, set once by the
 * subclass constructor; passing 0 to the base means the layout tracks no observable fields.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class HomeActivityArticleBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public HomeActivityArticleBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
