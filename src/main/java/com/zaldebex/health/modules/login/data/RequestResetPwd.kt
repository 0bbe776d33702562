package com.zaldebex.health.modules.login.data

/**
 * description：重置密码
 * @param mobile 手机号
 * @param password  密码
 * @param smsCode   验证码
 */
class RequestResetPwd (var mobile:String,var password:String,var smsCode:String)
