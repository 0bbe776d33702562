/*
 * Forwards each home-screen request declared by HomeApi to the Retrofit service for that same
 * interface, wrapping every call in the inherited apiCall so that callers receive an ApiResponse.
 * Being a singleton object, it keeps no state of its own, and the service is requested from
 * RetrofitManager on each call.
 */
package com.zaldebex.health.modules.home.data

import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.data.bean.PageResponse
import com.zaldebex.lib_base.http.BaseRepository
import com.zaldebex.lib_base.http.RetrofitManager

/**
 * Implementing HomeApi itself lets callers use this repository wherever the interface is expected,
 * while the network work is delegated.
 */
object HomeDataRepository : BaseRepository(), HomeApi {
    
    override suspend fun appBanner(): ApiResponse<List<AppBannerVo>> {
        return apiCall { RetrofitManager.getService(HomeApi::class.java).appBanner() }
    }
    
    override suspend fun getArticleCategoryTreeForApp(status: Int?): ApiResponse<List<YunweiWiki>> {
        return apiCall { RetrofitManager.getService(HomeApi::class.java).getArticleCategoryTreeForApp() }
    }
    
    override suspend fun getArticleHomeList(): ApiResponse<List<ArticleHome>> {
        return apiCall { RetrofitManager.getService(HomeApi::class.java).getArticleHomeList() }
    }
    
    override suspend fun getArticlePageListForApp(
        categoryId: String?,
        isRecommend: Int?,
        name: String?,
        startPage: Int?,
        pageSize: Int?
    ): ApiResponse<PageResponse<ArticleHome.Article>> {
        // All five paging and filter arguments are passed through unchanged and in the same order,
        // nulls included.
        return apiCall {
            RetrofitManager.getService(HomeApi::class.java)
                .getArticlePageListForApp(categoryId, isRecommend, name, startPage, pageSize)
        }
    }
    
    override suspend fun getIndexInfo(): ApiResponse<UserMainInfo> {
        return apiCall { RetrofitManager.getService(HomeApi::class.java).getIndexInfo() }
    }

    override suspend fun refresh(): ApiResponse<String> {
        return apiCall { RetrofitManager.getService(HomeApi::class.java).refresh() }
    }

    /**
     * The log parameters object is forwarded as given, without checks or copying here.
     */
    override suspend fun saveLog(bean: AppVersionUpdateLogParams): ApiResponse<String> {
        return apiCall { RetrofitManager.getService(HomeApi::class.java).saveLog(bean) }
    }
}
