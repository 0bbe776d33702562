/*
 * Implements JaundiceApi as a singleton by forwarding each call to the Retrofit service for the
 * same interface, wrapped in apiCall from BaseRepository. Callers use this object directly instead
 * of the generated service.
 */
package com.zaldebex.health.modules.jaundice.data

import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.http.BaseRepository
import com.zaldebex.lib_base.http.RetrofitManager

/**
 * 黄疸设备数据仓库
 */
object JaundiceDataRepository : BaseRepository(), JaundiceApi {

    override suspend fun findEquipment(
        equipmentNo: String?,
        equipmentType: String
    ): ApiResponse<Any> {
        // Arguments are passed through unchanged, and a null equipmentNo is not checked here.
        return apiCall { RetrofitManager.getService(JaundiceApi::class.java).findEquipment(equipmentNo, equipmentType) }
    }

    override suspend fun getRecordByIdForApp(babyId: String?, type: Int?): ApiResponse<JaundiceRecordDetail> {
        return apiCall { RetrofitManager.getService(JaundiceApi::class.java).getRecordByIdForApp(babyId, type) }
    }

    override suspend fun uploadJaundiceData(params: JaundiceParams?): ApiResponse<String> {
        return apiCall { RetrofitManager.getService(JaundiceApi::class.java).uploadJaundiceData(params) }
    }
}
