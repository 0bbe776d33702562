/*
 * Declares the Retrofit endpoints for hospitals, app functions, fetal-movement monitoring and
 * chronic-disease management. Each method is a `suspend` function, so it must be called from a
 * coroutine. Each wraps its payload in `ApiResponse`. Retrofit leaves a `@Query` parameter out of
 * the URL when its value is null, so callers can pass null filters to skip them. The list
 * endpoints take `startPage` and `pageSize` and return a `PageResponse`. `addFetalMove` sends its
 * argument as the request body instead of as query parameters.
 */
package com.zaldebex.health.modules.hospital.data

import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.data.bean.PageResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** 医院信息接口 */
interface HospitalApi {

    /**
     * 绑定医院
     * @param hospitalId 医院ID
     * @param userId 用户ID
     */
    @POST("system/user/bindHospital")
    suspend fun bindHospital(
        @Query("hospitalId") hospitalId: String?,
        @Query("userId") userId: String?,
    ): ApiResponse<String>

    /**
     * 获取医院信息列表
     * @param province 省
     * @param city 市
     * @param area 区
     * @param latitude 纬度
     * @param longitude 经度
     * @param hospitalName 医院名称
     * @param status 是否可在APP列表显示
     * @param startPage 开始页
     * @param pageSize 每页数量
     */
    @GET("system/hospital/getHospitalPageListForApp")
    suspend fun getHospitalPageListForApp(
        @Query("province") province: String?,
        @Query("city") city: String?,
        @Query("area") area: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("hospitalName") hospitalName: String?,
        @Query("status") status: Int?,
        @Query("startPage") startPage: Int?,
        @Query("pageSize") pageSize: Int?,
    ): ApiResponse<PageResponse<HospitalItemInfo>>

    /** 根据id获取医院信息 */
    @GET("system/hospital/getHospitalByIdForApp")
    suspend fun getHospitalByIdForApp(@Query("id") id: String): ApiResponse<HospitalItemInfo>

    /**
     * Returns the `AppFunctionVo` list for the given `hospitalId`, filtered by `isShow`. `isShow`
     * is sent as a string, not a number. Either value may be null, which omits it from the query.
     */
    @GET("app/function/getFunctionsForApp")
    suspend fun getFunctionsForApp(
        @Query("hospitalId") hospitalId: String?,
        @Query("isShow") isShow: String?,
    ): ApiResponse<List<AppFunctionVo>>

    /** 胎动监测APP - APP调用: 获取胎动监测列表 */
    @GET("monitor/monitorFetalMove/getFetalMovePageListForApp")
    suspend fun getFetalMovePageListForApp(
        @Query("userId") userId: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("startPage") startPage: Int?,
        @Query("pageSize") pageSize: Int?,
    ): ApiResponse<PageResponse<FetalMoveItem>>

    /** 胎动监测APP - APP调用: 新增胎动监测 */
    @POST("monitor/monitorFetalMove/addFetalMove")
    suspend fun addFetalMove(@Body info: AddFetalMove): ApiResponse<String>

    /** 查看慢病自我管理基础信息 */
    @GET("chronic/getChronicManageInfo")
    suspend fun getChronicManageInfo(): ApiResponse<ChronicManageInfo>
}
