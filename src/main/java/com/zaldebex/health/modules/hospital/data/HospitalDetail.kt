/*
 * Holds one hospital's details, all nullable. distanceText is computed once at construction from
 * distance plus "km", so a distance of 2.5 gives "2.5km", and it does not follow later changes to
 * distance.
 */
package com.zaldebex.health.modules.hospital.data

class HospitalDetail(
    var address: String?,
    var area: String?,
    var city: String?,
    var description: String?,
    var distance: Double?,
    var hospitalLevel: Int?,
    var hospitalName: String?,
    var hospitalType: Int?,
    var id: Long?,
    var imgUrl: String?,
    var latitude: Double?,
    var longitude: Double?,
    var phone: String?,
    var province: String?,
    var status: Int?,
    var distanceText: String? = "${distance}km"
)
