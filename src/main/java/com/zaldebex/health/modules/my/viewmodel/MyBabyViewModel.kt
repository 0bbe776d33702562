/*
 * Sends two baby requests through MyDataRepository, each inside a coroutine started by launch and
 * passed to handleRequestDefault. babyList puts the returned data into listBaby for observers.
 * babyChoose reports through a callback and stores nothing.
 */
package com.zaldebex.health.modules.my.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldebex.health.base.App
import com.zaldebex.health.modules.my.data.BabyItem
import com.zaldebex.health.modules.my.data.ChooseBabyParams
import com.zaldebex.health.modules.my.data.MyDataRepository
import com.zaldebex.health.modules.my.data.QueryBabyParams
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

class MyBabyViewModel : BaseViewModel() {
    val listBaby = MutableLiveData<List<BabyItem>>()

    override fun start() {

    }

    fun babyList() {
        // The id comes from the current user event; if that value or its basicInfo is null, a null
        // id is sent.
        val params = QueryBabyParams(App.appViewModel.userEvent.value?.basicInfo?.id)
        launch(block = {
            val response = MyDataRepository.babyList(params)
            this@MyBabyViewModel.handleRequestDefault(response) { result ->
                listBaby.value = result.data
            }
        })
    }

    fun babyChoose(orgInfo: String?, success: () -> Unit) {
        val params = ChooseBabyParams(orgInfo)
        launch(block = {
            val response = MyDataRepository.babyChoose(params)
            this@MyBabyViewModel.handleRequestDefault(response) {
                // Runs only from the result lambda that handleRequestDefault receives.
                success()
            }
        })
    }
}
