/*
 * Holds the recycler view and swipe refresh layout of a list screen as final fields; the 0 passed
 * to super means the binding tracks no observable fields.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class HospitalActivityMoveListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public HospitalActivityMoveListBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
