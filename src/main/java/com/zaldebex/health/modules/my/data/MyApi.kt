/*
 * Declares the Retrofit service for account, baby, device, record and feedback requests. Each
 * suspend function maps to one HTTP endpoint, with request objects passed as bodies via @Body and
 * scalars sent as query parameters. Each result comes wrapped in ApiResponse, and paged lists are
 * additionally wrapped in PageResponse. Because every method suspends, calls must come from a
 * coroutine.
 */
package com.zaldebex.health.modules.my.data

import com.zaldebex.health.manager.download.GetVersion
import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.data.bean.PageResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MyApi {
    @POST("oauth/common/logout")
    suspend fun logout(): ApiResponse<String>

    @POST("oauth/authUser/resetPwd")
    suspend fun resetPwd(@Body resetPwdParams: ResetPwd): ApiResponse<String>

    @POST("oauth/authUser/delete")
    suspend fun delete(@Body deleteUserParams: DeleteUserParams): ApiResponse<String>

    @POST("app/versionUpdate/getNewApk")
    suspend fun getNewApk(@Body version: GetVersion): ApiResponse<AppVersion>

    /**
     * The paging arguments are nullable Int, and Retrofit omits a query parameter whose value is
     * null, so a null startPage sends no startPage at all.
     */
    @GET("monitor/monitorRecord/getUserRecord")
    suspend fun getMonitorRecord(
            @Query("startPage") startPage: Int?,
            @Query("pageSize") pageSize: Int?,
            @Query("monitorType") monitorType: Int?
    ): ApiResponse<PageResponse<RecordMonitorItem>>

    @GET("jaundice/jaundice/findPageApp")
    suspend fun getJaundiceRecord(
            @Query("startPage") startPage: Int?,
            @Query("pageSize") pageSize: Int?
    ): ApiResponse<PageResponse<RecordJaundiceItem>>

    @GET("oauth/common/getSmsCode")
    suspend fun getSmsCode(@Query("phone") phone: String?): ApiResponse<String>

    @GET("mall/order/getOrderStatusNumber")
    suspend fun getOrderStatusNumber(): ApiResponse<OrderStatusNumber>

    @GET("oauth/authUserLog/page")
    suspend fun authUserLog(
            @Query("startPage") startPage: Int?,
            @Query("pageSize") pageSize: Int?
    ): ApiResponse<PageResponse<String>>

    @POST("system/baby/choose")
    suspend fun babyChoose(@Body chooseBabyParams: ChooseBabyParams): ApiResponse<String>

    @GET("system/user/getPregnantInfo")
    suspend fun getUserBasicInfo(): ApiResponse<PregnantInfo>

    @POST("system/user/updatePregnant")
    suspend fun updatePregnant(
        @Body updatePregnantParams: UpdatePregnantParams
    ): ApiResponse<UpdtatePregnant>

    @GET("system/equipmentInfo/getUserEquipmentList")
    suspend fun getUserEquipmentList(): ApiResponse<List<Equipment>>

    @POST("app/feedback/addFeedback")
    suspend fun addFeedback(@Body addFeedbackParams: AddFeedbackParams): ApiResponse<String>

    /**
     * babyList posts a QueryBabyParams body and returns a plain, unpaged List, unlike the record
     * endpoints.
     */
    @POST("system/baby/list")
    suspend fun babyList(@Body queryBabyParams: QueryBabyParams): ApiResponse<List<BabyItem>>

    /**
     * Although this is a POST, the id travels as a query parameter rather than in the body, and a
     * null id is omitted.
     */
    @POST("system/baby/getById")
    suspend fun babyGetById(@Query("id") id: String?): ApiResponse<BabyDetail>

    @POST("system/baby/add")
    suspend fun babyAdd(@Body addBabyParams: AddBabyParams): ApiResponse<String>

    @POST("system/baby/update")
    suspend fun babyUpdate(@Body addBabyParams: UpdateBabyParams): ApiResponse<String>

    /**
     * dicKeys is a single string query value, so any format the server expects for several keys
     * must be built by the caller.
     */
    @GET("system/dic/getDicList")
    suspend fun getDicList(@Query("dicKeys") dicKeys: String?): ApiResponse<List<BabyDiseaseDict>>
}
