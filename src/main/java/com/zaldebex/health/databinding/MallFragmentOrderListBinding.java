/*
 * Declares the order-list fragment binding. It holds a RecyclerView and a SwipeRefreshLayout as
 * non-null fields assigned once in the constructor, with no variables and zero observed local
 * fields.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class MallFragmentOrderListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Stores the two views passed in by the implementing subclass.
     */
    public MallFragmentOrderListBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
