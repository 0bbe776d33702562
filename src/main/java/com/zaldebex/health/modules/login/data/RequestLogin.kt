package com.zaldebex.health.modules.login.data

/**
 * description：登录参数
 */

class RequestLogin (var loginType:String,
                    var pwdParams:LoginPwd ?= null,
                    var smsParams:LoginSms ?= null)
{

    /**
     * 账号密码登录
     * @param account
     * @param mobile
     * @param password
     */
    open class LoginPwd(var account:String?,var mobile:String,var password:String)

    /**
     * 短信验证码登录
     * @param mobile
     * @param smsCode
     */
    open class LoginSms(var mobile:String,var smsCode:String)


}
