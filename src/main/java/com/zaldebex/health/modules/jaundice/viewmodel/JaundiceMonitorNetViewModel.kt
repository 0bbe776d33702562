/*
 * Keeps the selected baby and the pending jaundice upload parameters as LiveData for screens to
 * observe. babyList fetches the logged-in user's babies and publishes the one flagged current.
 * uploadJaundiceData sends whatever jaundiceParams holds, but only once a babyId is set.
 */
package com.zaldebex.health.modules.jaundice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldebex.health.base.App
import com.zaldebex.health.modules.jaundice.data.JaundiceDataRepository
import com.zaldebex.health.modules.jaundice.data.JaundiceParams
import com.zaldebex.health.modules.mall.data.EnableOrder
import com.zaldebex.health.modules.my.data.BabyItem
import com.zaldebex.health.modules.my.data.MyDataRepository
import com.zaldebex.health.modules.my.data.QueryBabyParams
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

open class JaundiceMonitorNetViewModel : BaseViewModel() {
    override fun start() {

    }

    val currentBaby = MutableLiveData<BabyItem>()
    val jaundiceParams = MutableLiveData<JaundiceParams>()
    var enableOrder: EnableOrder? = null

    fun babyList() {
        // If no user is logged in, the query is sent with a null id.
        val userInfo = App.appViewModel.userEvent.value
        val user = userInfo?.basicInfo
        val bean = QueryBabyParams(
            user?.id
        )
        launch {
            val response = MyDataRepository.babyList(bean)
            handleRequestDefault(response, {
                val result = it.data
                if (!result.isNullOrEmpty()){
                    // All items are checked, so if several are flagged current the last one wins.
                    // If none is flagged, currentBaby keeps its old value.
                    result.forEach { item ->
                        if (item.current == 1) {
                            currentBaby.value = item
                        }
                    }
                }
            })
        }
    }

    fun uploadJaundiceData( success: () -> Unit, noBaby: () -> Unit) {
        val babyId = jaundiceParams.value?.babyId

        // A missing or blank babyId calls noBaby right away and sends nothing.
        if (babyId.isNullOrEmpty()) {
            noBaby.invoke()
            return
        }
        launch {
            // The params are read again inside the coroutine, so the request sends their value at
            // that moment.
            val params = jaundiceParams.value
            val response = JaundiceDataRepository.uploadJaundiceData(params)
            handleRequestDefault(response) {
                // success runs only on the handler's success path, and failures get the handler's
                // default treatment.
                success.invoke()
            }
        }
    }

}
