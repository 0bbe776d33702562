/*
 * Forwards every MyApi request to a service obtained from RetrofitManager and runs each call
 * inside apiCall, which is inherited from BaseRepository. The object implements MyApi and also
 * asks RetrofitManager for a MyApi service, so callers see the same signatures whether they hold
 * this repository or the raw service. Each method looks the service up again inside its own
 * apiCall lambda, and the object keeps no reference to it. Arguments, including nulls, are passed
 * through unchanged.
 */
package com.zaldebex.health.modules.my.data

import com.zaldebex.health.manager.download.GetVersion
import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.data.bean.PageResponse
import com.zaldebex.lib_base.http.BaseRepository
import com.zaldebex.lib_base.http.RetrofitManager

/**
 * As a Kotlin object, all callers share one instance, and it declares no fields of its own.
 */
object MyDataRepository : BaseRepository(), MyApi {


    override suspend fun addFeedback(bean: AddFeedbackParams): ApiResponse<String> {
        return apiCall { RetrofitManager.getService(MyApi::class.java).addFeedback(bean) }
    }

    /**
     * The nullable paging values go to the service as they are; this method adds no defaults or
     * range checks.
     */
    override suspend fun authUserLog(
        startPage: Int?, pageSize: Int?
    ): ApiResponse<PageResponse<String>> {
        return apiCall {
            RetrofitManager.getService(MyApi::class.java).authUserLog(startPage, pageSize)
        }
    }

    override suspend fun babyAdd(bean: AddBabyParams): ApiResponse<String> {
        return apiCall { RetrofitManager.getService(MyApi::class.java).babyAdd(bean) }
    }

    override suspend fun babyChoose(bean: ChooseBabyParams): ApiResponse<String> {
        return apiCall { RetrofitManager.getService(MyApi::class.java).babyChoose(bean) }
    }

    /**
     * A null id is forwarded unchanged; any handling of it is left to the service.
     */
    override suspend fun babyGetById(id: String?): ApiResponse<BabyDetail> {
        return apiCall { RetrofitManager.getService(MyApi::class.java).babyGetById(id) }
    }

    override suspend fun babyList(bean: QueryBabyParams): ApiResponse<List<BabyItem>> {
        return apiCall { RetrofitManager.getService(MyApi::class.java).babyList(bean) }
    }

    override suspend fun babyUpdate(bean: UpdateBabyParams): ApiResponse<String> {
        return apiCall { RetrofitManager.getService(MyApi::class.java).babyUpdate(bean) }
    }

    override suspend fun delete(bean: DeleteUserParams): ApiResponse<String> {
        return apiCall { RetrofitManager.getService(MyApi::class.java).delete(bean) }
    }

    override suspend fun getDicList(dicKeys: String?): ApiResponse<List<BabyDiseaseDict>> {
        return apiCall { RetrofitManager.getService(MyApi::class.java).getDicList(dicKeys) }
    }

    override suspend fun getJaundiceRecord(
        startPage: Int?, pageSize: Int?
    ): ApiResponse<PageResponse<RecordJaundiceItem>> {
        return apiCall {
            RetrofitManager.getService(MyApi::class.java).getJaundiceRecord(startPage, pageSize)
        }
    }

    /**
     * Arguments are forwarded in the same order as received, so startPage, pageSize and
     * monitorType keep their positions in the service call.
     */
    override suspend fun getMonitorRecord(
        startPage: Int?, pageSize: Int?, monitorType: Int?
    ): ApiResponse<PageResponse<RecordMonitorItem>> {
        return apiCall {
            RetrofitManager.getService(MyApi::class.java)
                .getMonitorRecord(startPage, pageSize, monitorType)
        }
    }

    /**
     * The request type GetVersion comes from the download manager package rather than this
     * module's data classes.
     */
    override suspend fun getNewApk(bean: GetVersion): ApiResponse<AppVersion> {
        return apiCall { RetrofitManager.getService(MyApi::class.java).getNewApk(bean) }
    }

    override suspend fun getOrderStatusNumber(): ApiResponse<OrderStatusNumber> {
        return apiCall { RetrofitManager.getService(MyApi::class.java).getOrderStatusNumber() }
    }

    override suspend fun getSmsCode(phone: String?): ApiResponse<String> {
        return apiCall { RetrofitManager.getService(MyApi::class.java).getSmsCode(phone) }
    }

    override suspend fun getUserBasicInfo(): ApiResponse<PregnantInfo> {
        return apiCall { RetrofitManager.getService(MyApi::class.java).getUserBasicInfo() }
    }

    override suspend fun getUserEquipmentList(): ApiResponse<List<Equipment>> {
        return apiCall { RetrofitManager.getService(MyApi::class.java).getUserEquipmentList() }
    }

    /**
     * Only the network request is made here; no local session or cached user data is cleared by
     * this method.
     */
    override suspend fun logout(): ApiResponse<String> {
        return apiCall { RetrofitManager.getService(MyApi::class.java).logout() }
    }

    override suspend fun resetPwd(bean: ResetPwd): ApiResponse<String> {
        return apiCall { RetrofitManager.getService(MyApi::class.java).resetPwd(bean) }
    }

    /**
     * The response type name UpdtatePregnant must stay as spelled, because it has to match the
     * MyApi declaration it overrides.
     */
    override suspend fun updatePregnant(bean: UpdatePregnantParams): ApiResponse<UpdtatePregnant> {
        return apiCall { RetrofitManager.getService(MyApi::class.java).updatePregnant(bean) }
    }
}
