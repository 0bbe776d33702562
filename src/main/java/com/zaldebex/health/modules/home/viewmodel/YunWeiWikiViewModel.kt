/*
 * Requests the article category tree from the home repository and publishes the returned list
 * through listYunWeiWiki for observers.
 */
package com.zaldebex.health.modules.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldebex.health.modules.home.data.HomeDataRepository
import com.zaldebex.health.modules.home.data.YunweiWiki
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

class YunWeiWikiViewModel : BaseViewModel() {

    val listYunWeiWiki = MutableLiveData<List<YunweiWiki>>()

    override fun start() {

    }

    fun getArticleCategoryTreeForApp() {
        launch {
            // The argument 1 is the same on every call. Each response's data replaces the earlier
            // list, even when it is null.
            handleRequestDefault(HomeDataRepository.getArticleCategoryTreeForApp(1)) { apiResponse ->
                listYunWeiWiki.value = apiResponse.data
            }
        }
    }
}
