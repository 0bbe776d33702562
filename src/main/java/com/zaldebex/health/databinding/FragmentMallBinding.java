/*
 * Abstract holder for a screen's RecyclerView, a SwipeRefreshLayout and three text labels, all
 * passed in by a subclass; the base is told to track no observable fields, so these are plain view
 * references.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentMallBinding extends ViewDataBinding {
    public FragmentMallBinding(Object _bindingComponent, View _root, RecyclerView list, SwipeRefreshLayout refreshLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        super(_bindingComponent, _root, 0);
        // The fields are assigned in parameter order, so a subclass must pass the views in the
        // constructor's declared order.
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
}
