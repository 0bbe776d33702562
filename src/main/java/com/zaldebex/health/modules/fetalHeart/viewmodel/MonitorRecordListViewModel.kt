/*
 * Loads one page of monitoring records through FetalDataRepository and publishes it to
 * monitorPageListLiveData for observers. Each call to getMonitorPageListForApp starts its own
 * request, and the page size is fixed at PAGE_SIZE.
 */
package com.zaldebex.health.modules.fetalHeart.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldebex.health.modules.fetalHeart.data.FetalDataRepository
import com.zaldebex.health.modules.fetalHeart.data.MonitorItemInfo
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.bean.PageResponse
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

class MonitorRecordListViewModel : BaseViewModel() {

    companion object{
        const val PAGE_SIZE = 10
    }

    val monitorPageListLiveData = MutableLiveData<PageResponse<MonitorItemInfo>>()

    /**
     * A null startPage is passed to getUserRecord unchanged, and monitorType defaults to 1.
     */
    fun getMonitorPageListForApp(startPage:Int? = null,monitorType:Int = 1){
        launch {
            val response = FetalDataRepository.getUserRecord(startPage, PAGE_SIZE, monitorType)
             handleRequestDefault(response){
                 monitorPageListLiveData.value = it.data
             }
        }
    }

    override fun start() {
    }

}
