/*
 * Carries the fields posted when adding a pregnancy record. Every field is nullable, and all but
 * childbirthDate default to null, so callers must pass that one explicitly.
 */
package com.zaldebex.health.modules.file.data

class RequestPregnantState(
    var babies: Int? = null,
    var childbirthDate: String?,
    var contactMobile: String? = null,
    var contactName: String? = null,
    var contactRelationship: Int? = null,
    var frontHeight: Int? = null,
    var frontWeight: Float? = null,
    var lastMenstrual: String? = null,
    var menstrualCycle: Int? = null,
    var pregnantStatus: Int? = null,
    var realName: String? = null,
    var pregnancyNumber: Int? = null,
    var deliveriesNumber: Int? = null,
    var riskFactor: String? = null, //高风险因素
)
