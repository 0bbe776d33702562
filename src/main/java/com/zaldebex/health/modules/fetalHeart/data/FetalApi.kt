package com.zaldebex.health.modules.fetalHeart.data

import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.data.bean.PageResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *@Describe: 胎心监护相关接口
 */
interface FetalApi {
    //获取医院配置信息
    @GET("monitor/hospitalConfig/getByHospitalIdForApp")
    suspend fun getByHospitalIdForApp(@Query("hospitalId")hospitalId : String?):ApiResponse<HospitalConfigVo>

    //获取报告详情
    @POST("monitor/monitorResult/getReportDetailForApp")
    suspend fun getReportDetailForApp(@Query("recordId")recordId : String?):ApiResponse<String>

    //获取当前时间
    @GET("monitor/monitorRecord/getNowTime")
    suspend fun getNowTime():ApiResponse<String>

    //上传监测记录数据
    @POST("monitor/monitorRecord/uploadRecordData")
    suspend fun uploadRecordData(@Body record: MonitorRecord):ApiResponse<String>

    //获取监测记录详情
    @GET("monitor/monitorRecord/getRecordByIdForApp")
    suspend fun getRecordByIdForApp(@Query("id")id:String?):ApiResponse<MonitorRecordDetail>

    //获取历史监测记录
    @GET("monitor/monitorRecord/getUserRecord")
    suspend fun getUserRecord(@Query("startPage")page:Int?,@Query("pageSize")pageSize :Int?,@Query("monitorType")monitorType:Int?):ApiResponse<PageResponse<MonitorItemInfo>>

    //清除实时数据
    @GET("realTime/realTime/clearByUserId")
    suspend fun clearByUserId(@Query("hospitalId")hospitalId:String?,@Query("userId")userId:String?):ApiResponse<String>


    //上传实时数据
    @POST("realTime/realTime/uploadData")
    suspend fun uploadData(@Body params: RealTimeParams):ApiResponse<String>

}
