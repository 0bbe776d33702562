/*
 * Request body holding a single SMS verification code, sent by MyApi.delete.
 */
package com.zaldebex.health.modules.my.data

class DeleteUserParams(
    var smsCode: String?//注销手机验证码
)
