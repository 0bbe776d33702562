/*
 * Abstract data-binding holder for a wiki list row. It keeps the bound YunweiWiki in mWiki and
 * exposes the row's RecyclerView and category TextView as final fields. The generated subclass
 * implements setWiki and writes the wiki's category name into categoryView.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldebex.health.modules.home.data.YunweiWiki;

public abstract class ItemWikiListBinding extends ViewDataBinding {
    @Bindable
    public YunweiWiki mWiki;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView categoryView;

    public ItemWikiListBinding(Object _bindingComponent, View _root,
                                  RecyclerView recyclerView,   TextView categoryView) {
        // The trailing 0 is the number of observable fields this binding tracks, so no change
        // callbacks are registered for the plain wiki object.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.categoryView = categoryView;
    }
    @Nullable
    public YunweiWiki getWiki() {
        return mWiki;
    }

    public abstract void setWiki(@Nullable YunweiWiki wiki);
}
