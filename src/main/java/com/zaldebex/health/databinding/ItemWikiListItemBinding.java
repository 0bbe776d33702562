/*
 * Abstract binding holder for one child entry of the wiki list. It holds the bound
 * YunweiWiki.Children in mChild and the single category TextView it updates, while the generated
 * subclass supplies setChild and the rebinding.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.home.data.YunweiWiki;

public abstract class ItemWikiListItemBinding extends ViewDataBinding {
    @Bindable
    public YunweiWiki.Children mChild;
    @NonNull
    public final TextView categoryView;

    public ItemWikiListItemBinding(Object _bindingComponent, View _root,
                                      TextView categoryView) {
        super(_bindingComponent, _root, 0);
        this.categoryView = categoryView;
    }
    /**
     * Returns whatever setChild stored last, which is null before any bind.
     */
    @Nullable
    public YunweiWiki.Children getChild() {
        return mChild;
    }

    public abstract void setChild(@Nullable YunweiWiki.Children child);
}
