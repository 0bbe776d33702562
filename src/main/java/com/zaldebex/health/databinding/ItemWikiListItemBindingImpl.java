/*
 * Concrete binding for a wiki child entry, with only a root LinearLayout and a category TextView.
 * setChild stores the child and sets dirty bit 0x1, and invalidateAll replaces all bits with 0x2.
 * executeBindings takes and clears the bits under the instance lock, then writes the child's
 * category name, or null, into categoryView when either bit was set.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaldebex.health.modules.home.data.YunweiWiki;

public class ItemWikiListItemBindingImpl extends ItemWikiListItemBinding {

    public long mDirtyFlags = -1L;

    public ItemWikiListItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots, root at 0 and category text at 1; no id map is passed, so only tagged views
        // fill the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemWikiListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]
        );


        ((LinearLayout) bindings[0]).setTag(null);
        this.categoryView.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes the text even if setChild is never called, in
        // which case categoryView is bound to null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because no observable is registered (local field count 0),
        // so only setChild and invalidateAll can mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 17 is the same id the wiki row binding uses and here selects mChild; a value
        // of another type fails the cast with ClassCastException.
        if (17 == variableId) {
            setChild((YunweiWiki.Children) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setChild(@Nullable YunweiWiki.Children child) {
        this.mChild = child;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside the lock means a setChild that arrives during
            // binding raises its bit again and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YunweiWiki.Children child = mChild;
        java.lang.String categoryViewCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read child != null ? child.getCategoryName() : null
            categoryViewCategoryName = ((child) != null) ? (child.getCategoryName()) : (null);


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, categoryViewCategoryName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): child
        flag 1 (0x2L): null
    flag mapping end*/
}
