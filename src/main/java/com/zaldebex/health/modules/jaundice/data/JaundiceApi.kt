package com.zaldebex.health.modules.jaundice.data

import com.zaldebex.lib_base.data.bean.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 黄疸设备相关接口
 */
interface JaundiceApi {

    /**
     * 获取设备信息（GET）
     */
    @GET("system/equipmentManage/findEquipment")
    suspend fun findEquipment(
        @Query("equipmentNo") equipmentNo: String?,
        @Query("equipmentType") equipmentType: String
    ): ApiResponse<Any>

    /**
     * 获取黄疸检测记录详情（GET）
     */
    @GET("jaundice/jaundice/getRecordByBabyId")
    suspend fun getRecordByIdForApp(
        @Query("babyId") babyId: String?,
        @Query("type") type: Int?
    ): ApiResponse<JaundiceRecordDetail>

    /**
     * 上传黄疸检测数据（POST）
     */
    @POST("jaundice/jaundice/uploadData")
    suspend fun uploadJaundiceData(
        @Body params: JaundiceParams?
    ): ApiResponse<String>
}
