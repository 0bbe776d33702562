/*
 * Declares the views and the bindable Article of an article page item: a root ConstraintLayout, a
 * rounded cover image and two text views for the name and the introduction. setArticle is left to
 * the generated subclass, which stores the article and schedules a rebind.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.home.data.ArticleHome;
import com.zaldebex.health.widgets.RoundedImageView;

public abstract class ItemArticlePageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView introductionText;

  @NonNull
  public final TextView nameText;

  /**
   * Assigning this field directly sets no dirty bit and so does not rebind; setArticle does both.
   */
  @Bindable
  public ArticleHome.Article article;

  public ItemArticlePageBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, RoundedImageView coverImage,
      TextView introductionText, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.introductionText = introductionText;
    this.nameText = nameText;
  }

  public abstract void setArticle(@Nullable ArticleHome.Article article);
}
