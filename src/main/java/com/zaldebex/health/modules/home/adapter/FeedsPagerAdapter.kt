/*
 * Gives a ViewPager2 one FeedsFragment per article group and hands each fragment its group's
 * articles before returning it. The page count equals the number of groups, and is zero when the
 * list is null or empty.
 */
package com.zaldebex.health.modules.home.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zaldebex.health.modules.home.data.ArticleHome
import com.zaldebex.health.modules.home.fragment.FeedsFragment

class FeedsPagerAdapter(fragmentActivity: AppCompatActivity,
                        private val articleGroups:List<List<ArticleHome.Article>>?)
    : FragmentStateAdapter(fragmentActivity) {


    override fun createFragment(position: Int): Fragment {
        val fragment = FeedsFragment()
        val articles = articleGroups?.get(position)
        fragment.articles = articles
        // If the fragment's adapter is still null here, only the fragment's own field carries the
        // articles.
        fragment.adapter?.run {
            this.articles = articles
            this.notifyDataSetChanged()
        }
        return fragment
    }

    override fun getItemCount(): Int {
        return if (articleGroups.isNullOrEmpty()) 0 else
            articleGroups.size
    }

}
