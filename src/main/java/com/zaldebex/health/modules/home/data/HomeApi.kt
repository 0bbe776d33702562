/*
 * Declares the home module's HTTP endpoints as Retrofit suspend functions, each returning the body
 * wrapped in ApiResponse. Paths are relative and resolve against the Retrofit instance's base URL.
 * saveLog sends its parameters as a request body, and the article listing endpoints take query
 * parameters.
 */
package com.zaldebex.health.modules.home.data

import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.data.bean.PageResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApi {
    /** 更新日志 */
    @POST("app/versionUpdateLog/saveLog")
    suspend fun saveLog(@Body appVersionUpdateLogParams: AppVersionUpdateLogParams): ApiResponse<String>


    /** 刷新token */
    @GET("oauth/common/refresh")
    suspend fun refresh(): ApiResponse<String>


    /**
     * 广告轮播图
     */
    @GET("app/appBanner/findApp")
    suspend fun appBanner(): ApiResponse<List<AppBannerVo>>


    /**
     * 首页-作用知识分类管理&知识页面内容
     */
    @GET("app/article/getArticleHomeList")
    suspend fun getArticleHomeList(): ApiResponse<List<ArticleHome>>

    /**
     * 运维列表
     */

    @GET("app/articleCategory/getArticleCategoryTreeForApp")
    suspend fun getArticleCategoryTreeForApp(
        /**
         * 状态，默认 1
         */
        @Query("status") status: Int? = 1
    ): ApiResponse<List<YunweiWiki>>

    /**
     * 运维列表item
     */
    @GET("app/article/getArticlePageListForApp")
    suspend fun getArticlePageListForApp(
        /**
         * 知识分类 ID
         */
        @Query("categoryId") categoryId: String?,
        /**
         * 是否推荐
         */
        @Query("isRecommend") isRecommend: Int?,
        /**
         * 关键词
         */
        @Query("name") name: String?,
        @Query("startPage") startPage: Int?,
        @Query("pageSize") pageSize: Int?
    ): ApiResponse<PageResponse<ArticleHome.Article>>

    /**
     * 首页-获取个人信息
     */
    @POST("system/user/getIndexInfo")
    suspend fun getIndexInfo(): ApiResponse<UserMainInfo>
}
