/*
 * Fills an article page item from an ArticleHome.Article. setArticle, or setVariable with id 1,
 * stores the article, marks bit 0x1 and requests a rebind. executeBindings then reads
 * introduction, imgUrl and name and writes them to the cover image and the two text views. The
 * outer LinearLayout in slot 0 is the tagged root, while the ConstraintLayout passed as rootLayout
 * is found by id through sViewsWithIds and lands in slot 4. Bit 0x2 from invalidateAll and bit 0x1
 * from the setter both lead to the same write block.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemArticlePageBindingImpl extends ItemArticlePageBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The id map puts one view in slot 4, which the superclass takes as rootLayout; slots 0 to
        // 3 come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362031, 4);
    }

    public ItemArticlePageBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the tagged root, the three tagged child views and the id-mapped layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemArticlePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zaldebex.health.widgets.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Only the tagged views have their tag cleared; rootLayout was found by id, so its tag is
        // not cleared.
        this.coverImage.setTag(null);
        this.introductionText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 returns false.
        if (1 == variableId) {
            setArticle((com.zaldebex.health.modules.home.data.ArticleHome.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setArticle(@Nullable com.zaldebex.health.modules.home.data.ArticleHome.Article article) {
        this.article = article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleIntroduction = null;
        java.lang.String articleImgUrl = null;
        java.lang.String articleName = null;
        com.zaldebex.health.modules.home.data.ArticleHome.Article article = this.article;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null article leaves all three values null, and those nulls are what get
                // written.
                if (article != null) {
                    // read article.introduction
                    articleIntroduction = article.getIntroduction();
                    // read article.imgUrl
                    articleImgUrl = article.getImgUrl();
                    // read article.name
                    articleName = article.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each pass reads the article's fields once and writes all three views together.
            com.zaldebex.lib_base.ext.BindingAdapters.loadImage(this.coverImage, articleImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introductionText, articleIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, articleName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
