/*
 * Shows home feed articles in a vertical ChildRecyclerView. The articles field must be set before
 * onCreateView runs, because it is handed to the adapter only there, so assigning it later changes
 * nothing on screen unless the adapter is updated directly.
 */
package com.zaldebex.health.modules.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldebex.health.R
import com.zaldebex.health.modules.home.adapter.FeedsListAdapter
import com.zaldebex.health.modules.home.data.ArticleHome
import com.zaldebex.health.widgets.RecycleViewDecorator
import com.stone.persistent.recyclerview.library.ChildRecyclerView

class FeedsFragment : Fragment() {

    var recyclerView: ChildRecyclerView? = null
    var adapter: FeedsListAdapter? = null
    var articles: List<ArticleHome.Article>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.home_fragment_feeds, null)
        val mLayoutManager = LinearLayoutManager(requireContext())
        // The cast requires the inflated layout's root to be a ChildRecyclerView; any other root
        // throws a ClassCastException.
        recyclerView = view as ChildRecyclerView
        recyclerView?.layoutManager = mLayoutManager
        adapter = FeedsListAdapter(requireActivity())
        recyclerView?.adapter = adapter
        adapter?.apply {
            this.articles = this@FeedsFragment.articles
            notifyDataSetChanged()
        }
        recyclerView?.addItemDecoration(RecycleViewDecorator(0f, 31))
        return view
    }
}
