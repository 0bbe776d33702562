/*
 * Binds each article to a data-bound list row through the BaseQuickAdapter library, which inflates
 * item_article_page and calls convert once per row. The LoadMoreModule interface turns on the
 * library's paging support, and every row enters with the ScaleIn animation.
 */
package com.zaldebex.health.modules.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.ItemArticlePageBinding
import com.zaldebex.health.modules.home.data.ArticleHome
import app.listeners.MultiItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule

class ArticlePageAdapter :
        BaseQuickAdapter<ArticleHome.Article, BaseDataBindingHolder<ItemArticlePageBinding>>(R.layout.item_article_page),
        LoadMoreModule {

    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemArticlePageBinding>, item: ArticleHome.Article) {
        val binding: ItemArticlePageBinding? = holder.dataBinding
        binding?.let {
            binding.setArticle(item)
            // Pushes the article values onto the views now rather than on the next frame, so a
            // recycled row does not briefly show the previous article.
            it.executePendingBindings()
            // Row clicks go to a MultiItemClickListener built with the value 1, this adapter and
            // the row's binding.
            binding.rootLayout.setOnClickListener(MultiItemClickListener(1, this, it))
        }
    }


}
