package com.zaldebex.health.modules.my.data

/**
 *Describe:忘记密码数据类
 */
class ResetPwd(var mobile: String, var password: String, var smsCode: String)
