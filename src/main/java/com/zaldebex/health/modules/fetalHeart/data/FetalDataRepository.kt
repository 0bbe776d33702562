/*
 * Gives the app one shared entry point to the fetal-heart server calls. Each method passes its
 * arguments unchanged to the Retrofit service built for FetalApi, runs that call inside apiCall
 * from BaseRepository and returns the resulting ApiResponse.
 */
package com.zaldebex.health.modules.fetalHeart.data

import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.data.bean.PageResponse
import com.zaldebex.lib_base.http.BaseRepository
import com.zaldebex.lib_base.http.RetrofitManager

/**
 * Because the object implements FetalApi itself, callers can use it wherever the service interface
 * is expected, and every call still goes through apiCall.
 */
object FetalDataRepository : BaseRepository(), FetalApi {

    override suspend fun clearByUserId(hospitalId: String?, userId: String?): ApiResponse<String> {
        return apiCall {
            // The service is fetched from RetrofitManager on each call rather than being stored in
            // a field here.
            RetrofitManager.getService(FetalApi::class.java).clearByUserId(hospitalId, userId)
        }
    }

    override suspend fun getByHospitalIdForApp(hospitalId: String?): ApiResponse<HospitalConfigVo> {
        return apiCall {
            RetrofitManager.getService(FetalApi::class.java).getByHospitalIdForApp(hospitalId)
        }
    }

    override suspend fun getNowTime(): ApiResponse<String> {
        return apiCall {
            RetrofitManager.getService(FetalApi::class.java).getNowTime()
        }
    }

    override suspend fun getRecordByIdForApp(id: String?): ApiResponse<MonitorRecordDetail> {
        return apiCall {
            RetrofitManager.getService(FetalApi::class.java).getRecordByIdForApp(id)
        }
    }

    override suspend fun getReportDetailForApp(recordId: String?): ApiResponse<String> {
        return apiCall {
            RetrofitManager.getService(FetalApi::class.java).getReportDetailForApp(recordId)
        }
    }

    /**
     * Null page, size or type values are passed straight through, and no defaults are filled in at
     * this layer.
     */
    override suspend fun getUserRecord(
        startPage: Int?,
        pageSize: Int?,
        monitorType: Int?
    ): ApiResponse<PageResponse<MonitorItemInfo>> {
        return apiCall {
            RetrofitManager.getService(FetalApi::class.java)
                .getUserRecord(startPage, pageSize, monitorType)
        }
    }

    override suspend fun uploadData(bean: RealTimeParams): ApiResponse<String> {
        return apiCall {
            RetrofitManager.getService(FetalApi::class.java).uploadData(bean)
        }
    }

    override suspend fun uploadRecordData(bean: MonitorRecord): ApiResponse<String> {
        return apiCall {
            RetrofitManager.getService(FetalApi::class.java).uploadRecordData(bean)
        }
    }
}
