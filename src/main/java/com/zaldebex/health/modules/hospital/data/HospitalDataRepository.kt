/*
 * Each HospitalApi call is implemented as a suspend method that gets the HospitalApi Retrofit
 * service from RetrofitManager and runs the call inside apiCall, inherited from BaseRepository.
 * Every method passes its arguments through unchanged and returns whatever ApiResponse apiCall
 * yields. Because the object itself implements HospitalApi, callers can use this repository
 * wherever that interface is expected.
 */
package com.zaldebex.health.modules.hospital.data

import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.data.bean.PageResponse
import com.zaldebex.lib_base.http.BaseRepository
import com.zaldebex.lib_base.http.RetrofitManager

//医院数据仓库，单例模式提供对 HospitalApi 服务的访问
object HospitalDataRepository:BaseRepository(), HospitalApi {

    /**
     * The service is fetched inside the apiCall block on every call rather than kept in a field.
     */
    override suspend fun addFetalMove(bean: AddFetalMove): ApiResponse<String> {
       return  apiCall {
            RetrofitManager.getService(HospitalApi::class.java).addFetalMove(bean)
        }
    }

    /**
     * Both ids are String?, so swapping their order here would still compile but send the wrong
     * values.
     */
    override suspend fun bindHospital(hospitalId: String?, userId: String?): ApiResponse<String> {
        return  apiCall {
            RetrofitManager.getService(HospitalApi::class.java).bindHospital(hospitalId, userId)
        }
    }

    override suspend fun getChronicManageInfo(): ApiResponse<ChronicManageInfo> {
        return  apiCall {
            RetrofitManager.getService(HospitalApi::class.java).getChronicManageInfo()
        }
    }

    /**
     * The user id, date range and paging values are forwarded as given, including nulls.
     */
    override suspend fun getFetalMovePageListForApp(userId: String?,startDate: String?,endDate: String?,startPage: Int?,pageSize: Int?): ApiResponse<PageResponse<FetalMoveItem>> {
       return  apiCall {
            RetrofitManager.getService(HospitalApi::class.java).getFetalMovePageListForApp(userId,startDate,endDate,startPage,pageSize)
        }
    }

    override suspend fun getFunctionsForApp(
        hospitalId: String?,
        isShow: String?
    ): ApiResponse<List<AppFunctionVo>> {
        return  apiCall {
            RetrofitManager.getService(HospitalApi::class.java).getFunctionsForApp(hospitalId,isShow)
        }
    }

    override suspend fun getHospitalByIdForApp(id: String): ApiResponse<HospitalItemInfo> {
        return  apiCall {
            RetrofitManager.getService(HospitalApi::class.java).getHospitalByIdForApp(id)
        }
    }

    /**
     * Arguments are passed by position. Several neighbours share a type, such as province, city
     * and area, or latitude and longitude, so a swapped order would compile silently.
     */
    override suspend fun getHospitalPageListForApp(
        province: String?,
        city: String?,
        area: String?,
        latitude: Double?,
        longitude: Double?,
        hospitalName: String?,
        status: Int?,
        startPage: Int?,
        pageSize: Int?
    ): ApiResponse<PageResponse<HospitalItemInfo>> {
        return  apiCall {
            RetrofitManager.getService(HospitalApi::class.java).getHospitalPageListForApp(
                province,city,area,latitude,longitude,hospitalName,status,startPage,pageSize
            )
        }
    }


}
