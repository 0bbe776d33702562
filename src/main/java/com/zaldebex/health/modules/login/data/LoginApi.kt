/*
 * Declares the Retrofit endpoints for the login flow: account existence check, SMS code, password
 * reset, login and basic user info, each as a suspend call whose result comes back wrapped in
 * ApiResponse.
 */
package com.zaldebex.health.modules.login.data

import com.zaldebex.lib_base.data.bean.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * A null mobile or phone drops that query parameter from the URL, since Retrofit omits null query
 * values.
 */
interface LoginApi {

    /**
     * 判断用户是否注册
     * @param mobile
     */

    @GET("oauth/authUser/exist")
    suspend fun userExist(@Query("mobile") mobile:String?):ApiResponse<Boolean>

    /**
     * 重置密码
     * @param bean
     */

    @POST("oauth/authUser/resetPwd")
    suspend fun resetPwd(@Body bean:RequestResetPwd?):ApiResponse<String>

    /**
     * 获取登录验证码
     * @param phone
     */

    @GET("oauth/common/getSmsCode")
    suspend fun getSmsCode(@Query("phone")phone:String?):ApiResponse<String>

    /**获取用户基本信息**/
    @GET("system/user/getUserBasicInfo")
     suspend fun getUserBasicInfo():ApiResponse<BasicUserInfo>

    /**用户登录*/
    @POST("oauth/common/loginUser")
    suspend fun login(@Body bean:RequestLogin?):ApiResponse<String>



}
