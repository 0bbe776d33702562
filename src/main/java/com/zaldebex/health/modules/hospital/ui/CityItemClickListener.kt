/*
 * Turns a tap on a city row into a city selection on the host activity, appending "市" to the entry
 * at that position.
 */
package com.zaldebex.health.modules.hospital.ui

import android.view.View
import android.widget.AdapterView

class CityItemClickListener(
    val activity: ChooseHospitalCityActivity,
): AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val activity = activity
        activity.run {
            selectCity(cityList?.get(position) + "市")
        }
    }
}
