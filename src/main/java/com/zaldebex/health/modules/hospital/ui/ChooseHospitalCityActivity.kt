/*
 * Lets the user pick a city, which is written into the app-wide location and ends the screen. A
 * view model loads the indexed city list, and a header above it shows the located city and a grid
 * of fixed popular cities. Typing in the search box filters the loaded list by substring and
 * detaches the header, and clearing the box restores the full list and the header. Every pick,
 * whether from a row, a grid cell or the located-city label, goes through selectCity. userList is
 * set by the load callback and read by the filter, so searching before loading finishes matches
 * nothing.
 */
package com.zaldebex.health.modules.hospital.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.data.bean.LocationInfo
import com.zaldebex.health.databinding.HospitalActivityChooseCityBinding
import com.zaldebex.health.modules.hospital.adapter.CityListAdapter
import com.zaldebex.health.modules.hospital.adapter.UserListAdapter
import com.zaldebex.health.modules.hospital.data.UserEntity
import com.zaldebex.health.modules.hospital.viewmodel.ChooseHospitalCityViewModel
import com.zaldebex.health.widgets.index.QGridView
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showLoadingDialog
import filter.CharInputFilter
import header.HeaderAdapter


class ChooseHospitalCityActivity :
    BaseActivity<ChooseHospitalCityViewModel, HospitalActivityChooseCityBinding>(
        layoutId = R.layout.hospital_activity_choose_city
    ) {

    private var cityAdapter: UserListAdapter? = null
    private var bannerHeaderAdapter: BannerHeaderAdapter? = null
    /**
     * Read once in initView; if null, the header label is blank and tapping it does nothing.
     */
    private var currentCity: String? = null

    private val cityNames = arrayOf("北京", "上海", "深圳", "广州", "杭州", "成都", "长沙", "南京")
    /**
     * Rebuilt from cityNames on every header bind; the grid's click handler indexes into it by
     * position.
     */
    val cityList = mutableListOf<String>()

    /**
     * The full, unfiltered list. The load callback replaces it, and each search filters it rather
     * than the results on screen.
     */
    private var userList: MutableList<UserEntity> = ArrayList()

    /**
     * Both the row count the banner header reports and the key removed from headerAdapterMap when
     * the header is detached.
     */
    private val headerCount = 1

    override fun initView(savedInstanceState: Bundle?) {


        currentCity = App.appViewModel.locationInfo.value?.city



        // Caps input at 20 characters, then applies CharInputFilter.
        mBinding.searchInput.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(20),
            CharInputFilter()
        )

       setNoRepeatClick(mBinding.backImage) {
           if (it == mBinding.backImage) {
               finish()
           }
       }

        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.indexableList.layoutManager = linearLayoutManager
        cityAdapter = UserListAdapter(this)
        mBinding.indexableList.adapter = cityAdapter
        // Centered letter overlay shown while scrolling the index bar
        val indexableLayout = mBinding.indexableList
        // The overlay is built only if the layout doesn't already have one, so it is added as a
        // child once.
        if (indexableLayout.centerOverlay == null) {
            indexableLayout.centerOverlay = TextView(indexableLayout.mContext)
            indexableLayout.centerOverlay.setBackgroundResource(R.drawable.iv_letter_bg)
            indexableLayout.centerOverlay.setTextColor(Color.WHITE)
            indexableLayout.centerOverlay.textSize = 40f
            indexableLayout.centerOverlay.gravity = Gravity.CENTER
            // Converts 70dp to pixels for a square overlay; at density 3 this gives 210 px.
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                70f,
                indexableLayout.resources.displayMetrics
            ).toInt()
            val params = FrameLayout.LayoutParams(size, size)
            params.gravity = Gravity.CENTER
            indexableLayout.centerOverlay.layoutParams = params
            indexableLayout.centerOverlay.visibility = View.INVISIBLE
            indexableLayout.addView(indexableLayout.centerOverlay)
        }
        indexableLayout.sideOverlay = null
        mBinding.indexableList.setCompareMode(0)

        // The single empty string only gives the header one item; bindViewHolder ignores the
        // entity.
        bannerHeaderAdapter = BannerHeaderAdapter(arrayListOf(""))
        mBinding.indexableList.addHeaderAdapter(bannerHeaderAdapter)

        // The dialog is dismissed only inside the load callback, so it stays up until that
        // callback runs.
        showLoadingDialog("")

        userList.clear()

        mViewModel.initJsonData(this) {
            userList = it
            cityAdapter?.setData(userList)
            dismissLoadingDialog()
        }

        // The row's nick is used as the city name.
        cityAdapter?.setOnItemContentClickListener { _, _, _, entity ->
            selectCity((entity as UserEntity).nick)
        }


        mBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // On an empty query, the full list is restored. The header is re-added only if the
                // search had hidden it (GONE), so repeated clears don't attach it twice.
                if (s.isEmpty()) {
                    cityAdapter?.setData(userList)
                    if (null != bannerHeaderAdapter?.headerView?.visibility && bannerHeaderAdapter?.headerView?.visibility == View.GONE) {
                        bannerHeaderAdapter?.headerView?.visibility = View.VISIBLE
                        mBinding.indexableList.addHeaderAdapter(bannerHeaderAdapter)
                    }
                } else {
                    val data = s.toString()
                    val results: MutableList<UserEntity> = ArrayList()
                    if (!TextUtils.isEmpty(data)) {
                        results.clear()
                        for (user in userList) {
                            // The match is case-sensitive; for example, "京" matches both "北京" and
                            // "南京".
                            if (user.nick.contains(data) || user.nick.startsWith(data, false)) {
                                results.add(user)
                            }
                        }
                    }
                    // With no matches, nothing changes, so the previous list and header stay on
                    // screen.
                    if (results.isNotEmpty()) {

                        bannerHeaderAdapter?.headerView?.visibility = View.GONE
                        val listLayout = mBinding.indexableList
                        val headerAdapter = bannerHeaderAdapter
                        // Detach the banner header from the list while search results are shown
                        try {
                            // Detaching means unregistering the list's observers from the header,
                            // removing the header items from the header and data lists, dropping
                            // the map entry, then refreshing. Any exception skips the remaining
                            // steps, but the results are still set below.
                            headerAdapter!!.dataSetObservable.unregisterObserver(listLayout.dataSetObserver)
                            headerAdapter.headerFooterObservable.unregisterObserver(listLayout.headerFooterObserver)
                            val realAdapter = listLayout.realAdapter
                            realAdapter.headerDataList.removeAll(headerAdapter.headerItems())
                            val dataList = realAdapter.dataList
                            // The data list is only touched when it has entries.
                            if (dataList.size > 0) {
                                dataList.removeAll(headerAdapter.headerItems())
                            }
                            realAdapter.headerAdapterMap.remove(headerCount)
                            realAdapter.notifyDataSetChanged()
                        } catch (ignored: Exception) {
                        }
                        cityAdapter?.setData(results)

                    }
                }
            }
        })
    }



    inner class BannerHeaderAdapter(
        any: ArrayList<String>?
    ) : HeaderAdapter<String>(any) {

        var headerView: View? = null

        override fun itemCount(): Int {
            return headerCount
        }

        /**
         * Each bind builds a new grid adapter and new click listeners from the fixed city names.
         */
        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, entity: String?) {
            val holderHeader = viewHolder as VH
            cityList.clear()
            for (city in cityNames) {
                cityList.add(city)
            }
            println("------------city$cityList")
            val cityListAdapter = CityListAdapter(this@ChooseHospitalCityActivity, cityList)
            holderHeader.gridView.adapter = cityListAdapter
            holderHeader.gridView.setOnItemClickListener { parent, view, position, id ->
                val city: String = cityList.get(position)
                selectCity(city)
            }
            holderHeader.titleView.setOnClickListener {
                currentCity?.let { selectCity(it) }
            }
            // Shows the city read at startup, which may be empty.
            holderHeader.titleView.text = currentCity
        }

        override fun createViewHolder(parent: ViewGroup?): VH {
            // The last inflated view is kept so the search handler can hide or show the header.
            headerView = LayoutInflater.from(parent?.context).inflate(R.layout.hospital_view_choose_city_header, parent, false)
            return VH(headerView!!)
        }

        inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val gridView = itemView.findViewById<QGridView>(R.id.cityGrid)
            val titleView: TextView = itemView.findViewById(R.id.item_header_city_dw)

        }
    }


    /**
     * Reuses the current LocationInfo object if there is one, or creates a blank one. It sets the
     * city, marks it successful even though no location fix happened, and posts it to the shared
     * LiveData. postValue hands the value to observers on the main thread later, so the screen
     * finishes before they see the new city.
     */
    fun selectCity(city: String) {
        var locationInfo = App.appViewModel.locationInfo.value
        if (locationInfo == null) {
            locationInfo = LocationInfo(null, null, null, null, false, null)
        }
        locationInfo.city = city
        locationInfo.success = true
        App.appViewModel.locationInfo.postValue(locationInfo)
        finish()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
