/*
 * Loads one page of fetal movement records for the current user and publishes it through LiveData.
 * getFetalMovePageList reads the user id, runs the repository request inside launch, and
 * handleRequestDefault hands the response to a block that stores the page in
 * fetalMovePageListLiveData for observers.
 */
package com.zaldebex.health.modules.hospital.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldebex.health.base.App
import com.zaldebex.health.modules.hospital.data.FetalMoveItem
import com.zaldebex.health.modules.hospital.data.HospitalDataRepository
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.bean.PageResponse
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

/**
 * Fetal movement data list ViewModel
 */
class MoveDataListViewModel : BaseViewModel() {

    companion object {
        const val PAGE_SIZE = 10
    }

    override fun start() {
    }

    val fetalMovePageListLiveData = MutableLiveData<PageResponse<FetalMoveItem>>()

    /**
     * Get fetal movement paged list
     */
    fun getFetalMovePageList(startPage: Int? = null) {
        // The user id is read before launching. If no user or basic info is loaded yet, userId is
        // null and is passed to the repository as null.
        val userId = App.appViewModel.userEvent.value?.basicInfo?.id
        launch({
            HospitalDataRepository.getFetalMovePageListForApp(
                userId = userId,
                startDate = null,
                endDate = null,
                startPage = startPage,
                pageSize = PAGE_SIZE
            ).let { result ->
                handleRequestDefault(this@MoveDataListViewModel, result) {
                    fetalMovePageListLiveData.value = it.data
                }
            }
        })
    }
}
