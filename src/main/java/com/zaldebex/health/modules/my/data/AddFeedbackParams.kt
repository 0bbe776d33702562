package com.zaldebex.health.modules.my.data

/**
 * Request body for user feedback; imgUrl is optional.
 */
class AddFeedbackParams(
        var contactWay: String?,//联系方式
        var feedbackType: String?,//反馈类型
        var feedbackTypeCode: Int?,//反馈类型
        var imgUrl: String?,//图片组:非必填
        var information: String?//反馈信息
)
