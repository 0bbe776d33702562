/*
 * Concrete binding for the wiki list row. The constructor finds the views through mapBindings,
 * setWiki stores the wiki and marks it dirty, and executeBindings later copies the category name
 * into categoryView. Two dirty bits are shared under the instance lock: 0x1 for the wiki variable
 * and 0x2 for a full invalidate. Any set bit makes a rebind pending, and executeBindings clears
 * them all before it reads mWiki.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldebex.health.modules.home.data.YunweiWiki;

public class ItemWikiListBindingImpl extends ItemWikiListBinding{
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can fill slots 2 and 3 by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(2131362068, 2);
        sViewsWithIds.put(2131362765, 3);
    }

    /**
     * Starts at -1, with every bit set, so a binding is pending from construction; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemWikiListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: 0 is the root LinearLayout, 1 the category text, and 3 the RecyclerView;
        // slot 2 is filled from sViewsWithIds but not handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemWikiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
        );


        ((LinearLayout) bindings[0]).setTag(null);
        // Lookup tags are cleared once the views are captured, and setRootTag then ties the root
        // view back to this binding.
        this.categoryView.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the variable was not taken.
        if (17 == variableId) {
            setWiki((YunweiWiki) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setWiki(@Nullable YunweiWiki wiki) {
        this.mWiki = wiki;
        synchronized(this) {
            // OR-ing keeps any bits already pending, such as 0x2 from invalidateAll, so they are
            // not lost before the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YunweiWiki wiki = mWiki;
        java.lang.String categoryViewCategoryName = null;

        // 0x3 covers both the wiki bit and the invalidate bit, so the first bind after
        // construction also writes the text; a null wiki sets the text to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read wiki != null ? wiki.getCategoryName() : null
            categoryViewCategoryName = ((wiki) != null) ? (wiki.getCategoryName()) : (null);


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, categoryViewCategoryName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): wiki
        flag 1 (0x2L): null
    flag mapping end*/
}
