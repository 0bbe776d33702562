/*
 * Abstract holder for a home screen's views: a ConstraintLayout, a back icon, a
 * ParentRecyclerView, a VpSwipeRefreshLayout, a title and an icon, all supplied by a subclass. The
 * field named root is one of these views and is separate from the binding's own root passed as
 * _root; the base tracks no observable fields.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.widgets.VpSwipeRefreshLayout;
import com.stone.persistent.recyclerview.library.ParentRecyclerView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public FragmentHomeBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout root, ImageView backIcon, ParentRecyclerView recyclerView, VpSwipeRefreshLayout refreshLayout, TextView title, ImageView icon) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.title = title;
        this.icon = icon;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ParentRecyclerView recyclerView;
    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView icon;
}
