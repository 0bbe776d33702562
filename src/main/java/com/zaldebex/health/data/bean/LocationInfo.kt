/*
 * Location result with coordinates, province and city. Every field is optional, and success
 * defaults to true.
 */
package com.zaldebex.health.data.bean

class LocationInfo(
    var longitude: Double? = null,
    var latitude: Double? = null,
    var province: String? = null,
    var city: String? = null,
    var success: Boolean? = true,
    var failedType: String? = null,
)
