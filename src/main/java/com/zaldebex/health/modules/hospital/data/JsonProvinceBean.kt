package com.zaldebex.health.modules.hospital.data

/**
 * A province of the City.json asset with its cities; only the city names are read.
 */
class JsonProvinceBean(
    var name: String = "",
    var cityList: List<City>? = null
) {
    class City(var name: String = "")
}
