/*
 * Fetches one page of mall goods for the current user's hospital and publishes it through
 * goodsPageListLiveData, which observers read after each call to getGoodsPageListForApp.
 */
package com.zaldebex.health.modules.mall.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.Hospital
import com.zaldebex.health.modules.mall.data.GoodsItemInfo
import com.zaldebex.health.modules.mall.data.MallDataRepository
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.bean.PageResponse
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

class GoodsListViewModel : BaseViewModel() {

    val goodsPageListLiveData = MutableLiveData<PageResponse<GoodsItemInfo>>()

    companion object {
        // Fixed page size sent with every request, while startPage selects which page.
        const val PAGE_SIZE = 10
    }

    /**
     * Each filter defaults to null and is passed to the repository unchanged, so an omitted
     * argument leaves that filter to the repository; hospitalId is read once before launching.
     */
    fun getGoodsPageListForApp(
        renewal: Int? = null,
        serviceType: Int? = null,
        status: Int? = null,
        startPage: Int? = null
    ) {
        // cached hospital of the current user, may be absent
        val hospitalId = (App.getHospital())?.hospitalInfo?.id
        launch({
            handleRequestDefault(
                MallDataRepository.findPageApp(
                    hospitalId = hospitalId,
                    renewal = renewal,
                    serviceType = serviceType,
                    status = status,
                    startPage = startPage,
                    pageSize = PAGE_SIZE
                )
            ) {
                goodsPageListLiveData.value = it.data
            }
        })
    }

    override fun start() {

    }
}
