/*
 * Searches hospitals by name and shows the results as a paged list with pull-to-refresh and
 * load-more. Typing updates keyword, and both submit and refresh send page 0. requestHospitals
 * copies the trimmed keyword into searchedKeyword only at page 0, so later pages search the same
 * text, and it adds the current location to each request. Responses arrive through
 * hospitalPageListLiveData, whose pageNum decides between replacing and appending. requestError
 * undoes a failed load-more and re-enables refresh.
 */
package com.zaldebex.health.modules.hospital.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.HospitalActivityChooseResearchBinding
import com.zaldebex.health.modules.hospital.adapter.HospitalListAdapter
import com.zaldebex.health.modules.hospital.viewmodel.ChooseHospitalViewModel
import com.zaldebex.lib_base.ext.getErrorView
import com.zaldebex.lib_base.ext.createEmptyView
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.setRefreshColors
import com.gyf.immersionbar.ImmersionBar

class SearchHospitalActivity : BaseActivity<ChooseHospitalViewModel, HospitalActivityChooseResearchBinding>(R.layout.hospital_activity_choose_research) {
    companion object {
        const val FIRST_PAGE = 0
    }

    var totalCount = 0
    var pageNum = 0
    var loadedCount = 0
    /**
     * Latest search text: trimmed on submit, raw from onTextChanged, and null until the first edit
     * or submit.
     */
    var keyword: String? = null
    /**
     * Text of the last page-0 request; every request sends this rather than keyword.
     */
    private var searchedKeyword: String? = null
    val mAdapter by lazy {
        HospitalListAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()

        mViewModel.hospitalPageListLiveData.observe(this) {
            pageNum = it.pageNum
            totalCount = it.totalCount
            val list = it.list
            mAdapter.run {
                // A response pageNum of 1 is the first page of a new search or refresh. It
                // replaces the old results and shows the empty view if nothing matched; later
                // pages are appended.
                if(pageNum == FIRST_PAGE + 1) {
                    if(list.isEmpty()) {
                        setEmptyView(createEmptyView(mBinding.recyclerView, "列表为空"))
                    }
                    setList(list)
                } else {
                    addData(list)
                }
                loadedCount = data.size
                loadMoreModule.run {
                    isEnableLoadMore = true
                    // A short page or a full list means there is nothing more to load
                    if(list.size < 10 || loadedCount == totalCount) {
                        // Example: totalCount 12 gives a first page of 10 that completes, then a
                        // second page of 2 that ends loading. Passing true on the first page hides
                        // the end footer.
                        loadMoreEnd(pageNum == FIRST_PAGE + 1)
                    } else {
                        loadMoreComplete()
                    }
                }
            }
            // Re-enables refresh after load-more turned it off, and stops the spinner that submit
            // or pull started.
            mBinding.refreshLayout.isEnabled = true
            mBinding.refreshLayout.isRefreshing = false
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.FFffffff)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            // clearImage closes the screen. submitText trims the input into keyword and starts a
            // new search from page 0, with load-more off until results arrive.
            setNoRepeatClick(clearImage, submitText) {
                when(it) {
                    clearImage -> {
                        finish()
                    }
                    submitText -> {
                        keyword = searchInput.text.toString().trim()
                        refreshLayout.isRefreshing = true
                        mAdapter.run {
                            loadMoreModule.isEnableLoadMore = false
                        }
                        requestHospitals(FIRST_PAGE)
                    }
                }
            }
            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                mAdapter.run {
                    isAnimationFirstOnly = false
                    loadMoreModule.run {
                        setOnLoadMoreListener {
                            mBinding.refreshLayout.isEnabled = false
                            // pageNum is raised before the request; a failed request lowers it
                            // again in requestError.
                            requestHospitals(++pageNum)
                        }
                    }
                    // Opens HospitalDetailActivity with the tapped hospital's id and name.
                    setOnItemClickListener { _, _, pos ->
                        val info = getItem(pos)
                        startActivity(
                            Intent(this@SearchHospitalActivity, HospitalDetailActivity::class.java)
                                .putExtra(HospitalDetailActivity.HOSPITAL_ID, info.id)
                                .putExtra(HospitalDetailActivity.HOSPITAL_NAME, info.hospitalName)
                        )
                    }
                    adapter = this
                }
            }
            refreshLayout.run {
                setRefreshColors()
                setOnRefreshListener {
                    // Refresh resets paging and repeats the search with the current keyword;
                    // requestHospitals takes a fresh copy of it because the page is 0.
                    pageNum = FIRST_PAGE
                    loadedCount = 0
                    mAdapter.run {
                        loadMoreModule.isEnableLoadMore = false
                    }
                    requestHospitals(pageNum)
                }
            }

            searchInput.run {
                // Focus goes to the search box as soon as the screen is set up.
                if(!isFocused) requestFocus()
            }

            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // keyword follows every edit, so refresh uses what is typed now; load-more
                    // keeps the text of the first page it extends.
                    keyword = s.toString()
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
        }
    }

    /**
     * latitude and longitude are null when no location is known.
     */
    fun requestHospitals(pageNum: Int) {
        // Location is read on each request, so pages of one search carry whatever coordinates are
        // current at the time.
        val location = App.appViewModel.locationInfo.value
        val latitude = location?.latitude
        val longitude = location?.longitude
        // Example: search "abc", then type "abcd" without submitting and scroll. The next page
        // still searches "abc" until a submit or refresh sends page 0.
        if(pageNum == FIRST_PAGE) searchedKeyword = keyword?.trim()
        mViewModel.getHospitalPageListForApp(
            hospitalName = searchedKeyword,
            latitude = latitude,
            longitude = longitude,
            startPage = pageNum,
        )
    }

    override fun requestError(errorMsg: String?) {
        super.requestError(errorMsg)
        mBinding.refreshLayout.run {
            isRefreshing = false
            isEnabled = true
        }
        val adapter = mAdapter
        if(adapter.data.isNullOrEmpty()) {
            adapter.setEmptyView(getErrorView(mBinding.recyclerView))
        }
        // A failed first search with no rows shows the error view. A failed load-more lowers
        // pageNum so the next scroll asks for the same page again.
        if(adapter.loadMoreModule.isLoading) {
            pageNum--
            adapter.loadMoreModule.loadMoreFail()
        }
    }
}
