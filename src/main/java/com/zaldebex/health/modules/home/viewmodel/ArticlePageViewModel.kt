/*
 * Loads one page of articles through the home repository and publishes it to observers through
 * articlePageListLiveData. The filters are the optional category, status, name and start page.
 * Each call starts its own request, and its handler overwrites whatever page was stored before.
 */
package com.zaldebex.health.modules.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldebex.health.modules.home.data.ArticleHome
import com.zaldebex.health.modules.home.data.HomeDataRepository
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.data.bean.PageResponse
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

class ArticlePageViewModel : BaseViewModel() {


    val articlePageListLiveData = MutableLiveData<PageResponse<ArticleHome.Article>>()

    override fun start() {

    }

    /**
     * Null filters are passed to the repository unchanged, and every request uses PAGE_SIZE as the
     * page size.
     */
    fun getArticlePageListForApp(
        categoryId: String? = null,
        status: Int? = null,
        name: String? = null,
        startPage: Int? = null,
    ) {
        launch {
            handleRequestDefault(
                HomeDataRepository.getArticlePageListForApp(
                    categoryId, status, name, startPage, PAGE_SIZE
                )
            ) { apiResponse: ApiResponse<PageResponse<ArticleHome.Article>> ->
                articlePageListLiveData.value = apiResponse.data
            }
        }
    }

    companion object {
        /**
         * Number of articles requested per page in every call.
         */
        const val PAGE_SIZE = 10
    }

}
