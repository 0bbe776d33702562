/*
 * Loads hospital-page data for the currently selected hospital and the current user: binding the
 * user to the hospital, chronic-management info, the app's function list and a paged goods list.
 * Each request reads the hospital id from App at call time, runs inside launch and unwraps its
 * response with handleRequestDefault. Results go either to a callback from the caller or, for
 * goods, into a LiveData that also records which hospital the page came from.
 */
package com.zaldebex.health.modules.hospital.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zaldebex.health.base.App
import com.zaldebex.health.modules.hospital.data.AppFunctionVo
import com.zaldebex.health.modules.hospital.data.ChronicManageInfo
import com.zaldebex.health.modules.hospital.data.HospitalDataRepository
import com.zaldebex.health.modules.mall.data.GoodsItemInfo
import com.zaldebex.health.modules.mall.data.MallDataRepository
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.bean.PageResponse
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

class HospitalFragmentViewModel : BaseViewModel() {
    companion object {
        const val PAGE_SIZE = 10
    }

    /**
     * Set only when a goods page arrives, to the hospital id that page was requested for.
     */
    var lastHospitalId: String? = null
    var imgUrl = ObservableField("")
    var hospitalName = ObservableField("")
    val hospitalAddress = ObservableField("")

    val goodsPageListLiveData = MutableLiveData<PageResponse<GoodsItemInfo>>()

    fun bindHospital() {
        // Either id is null when no hospital or user is set, and is passed on as null.
        val hospitalId = App.getHospital()?.hospitalInfo?.id
        val userId = App.appViewModel.userEvent.value?.basicInfo?.id
        launch({
            // The success block is empty, so only the default response handling applies.
            handleRequestDefault(HospitalDataRepository.bindHospital(hospitalId, userId)) {
            }
        })
    }

    fun getChronicManageInfo(success: (ChronicManageInfo) -> Unit) {
        launch({
            handleRequestDefault(HospitalDataRepository.getChronicManageInfo()) {
                success.invoke(it.data)
            }
        })
    }

    fun getFunctionsForApp(success: (List<AppFunctionVo>) -> Unit) {
        val hospitalId = App.getHospital()?.hospitalInfo?.id
        val isShow = "0"
        launch({
            handleRequestDefault(HospitalDataRepository.getFunctionsForApp(hospitalId, isShow)) {
                success.invoke(it.data)
            }
        })
    }

    /**
     * Every filter defaults to null and is forwarded unchanged, and the page size is always
     * PAGE_SIZE (10).
     */
    fun getGoodsPageListForApp(
        renewal: Int? = null,
        serviceType: Int? = null,
        status: Int? = null,
        startPage: Int? = null
    ) {
        // Read before launch, so lastHospitalId matches the id actually sent, even if the selected
        // hospital changes while the request runs.
        val hospitalId = App.getHospital()?.hospitalInfo?.id
        launch({
            handleRequestDefault(
                MallDataRepository.findPageApp(
                    hospitalId,
                    renewal,
                    serviceType,
                    status,
                    startPage,
                    PAGE_SIZE
                )
            ) {
                goodsPageListLiveData.value = it.data
                lastHospitalId = hospitalId
            }
        })
    }

    override fun start() {}
}
