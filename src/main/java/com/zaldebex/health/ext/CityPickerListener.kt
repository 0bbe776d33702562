/*
 * Turns a city-picker selection into one place name passed to callback. The shared showType box is
 * read at selection time: in PRO_CITY_DIS mode the name includes the district, otherwise only
 * province and city. Names are joined with no separator and then trimmed.
 */
package com.zaldebex.health.ext

import android.util.Log
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import kotlin.jvm.internal.Ref
import debug.DebugConfig

class CityPickerListener(val showType: Ref.ObjectRef<JDCityConfig.ShowType>, val callback: (String) -> Unit) : OnCityItemClickListener() {

    override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
        // proName and cityName, which carry the ids, are used only in the debug log of the
        // province-city branch.
        val proName = "name:  " + province.name + "   id:  " + province.id
        val cityName = "name:  " + city.name + "   id:  " + city.id
        // For example, province "A", city "B" and district "C" give "ABC" in this mode and "AB" in
        // the other.
        if(showType.element == JDCityConfig.ShowType.PRO_CITY_DIS) {
            val mResu = ("城市选择结果： " + province.name + city.name + district.name).trim()
            if (DebugConfig.debug) {
                Log.d("Log", mResu)
            }
            callback.invoke((province.name + city.name + district.name).trim())
        }else{
            val mResu = ("城市选择结果：" + proName + cityName).trim()
            if (DebugConfig.debug) {
                Log.d("Log", mResu)
            }
            callback.invoke((province.name + city.name).trim())
        }
    }

    /**
     * Cancelling never calls callback, so the caller keeps its previous value.
     */
    override fun onCancel() {
    }

}
