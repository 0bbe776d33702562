/*
 * Implements LoginApi as a singleton that forwards each call to the Retrofit service for LoginApi,
 * running it inside the inherited apiCall wrapper so callers get an ApiResponse from one place.
 */
package com.zaldebex.health.modules.login.data

import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.http.BaseRepository
import com.zaldebex.lib_base.http.RetrofitManager

/**
 * As an object it is shared app-wide and holds no state of its own, so every request fetches the
 * service from RetrofitManager again.
 */
object LoginDataRepository :BaseRepository(),LoginApi{

    override suspend fun userExist(mobile: String?): ApiResponse<Boolean> {
        return apiCall { RetrofitManager.getService(LoginApi::class.java).userExist(mobile) }
    }

    override suspend fun resetPwd(bean: RequestResetPwd?): ApiResponse<String> {
        return apiCall { RetrofitManager.getService(LoginApi::class.java).resetPwd(bean) }
    }

    override suspend fun getSmsCode(phone: String?): ApiResponse<String> {
        return apiCall { RetrofitManager.getService(LoginApi::class.java).getSmsCode(phone) }
    }

    override suspend fun getUserBasicInfo(): ApiResponse<BasicUserInfo> {
        return apiCall { RetrofitManager.getService(LoginApi::class.java).getUserBasicInfo() }
    }

    override suspend fun login(bean: RequestLogin?): ApiResponse<String> {
        return apiCall { RetrofitManager.getService(LoginApi::class.java).login(bean) }
    }


}
