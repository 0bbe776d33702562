/*
 * Loads a bundled province list from the City.json asset and flattens it into one list of city
 * entries. initJsonData reads the asset on the IO dispatcher and hands the text to parseData. It
 * then walks every province's cities and delivers the collected list to the caller's callback.
 */
package com.zaldebex.health.modules.hospital.viewmodel

import android.content.Context
import com.google.gson.Gson
import com.zaldebex.health.modules.hospital.data.JsonProvinceBean
import com.zaldebex.health.modules.hospital.data.UserEntity
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * 适配ViewModel
 */
class ChooseHospitalCityViewModel : BaseViewModel() {

    override fun start() {
    }
    /**
     * Converts each element of a JSON array to a province bean with Gson. Any exception stops
     * parsing and returns the beans read so far, which may be none.
     */
    private fun parseData(result: String?): ArrayList<JsonProvinceBean> { //Gson 解析
        val detail = ArrayList<JsonProvinceBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonProvinceBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    fun initJsonData(context: Context,success: (result:MutableList<UserEntity>) -> Unit) {//解析数据
        var result: String? = ""
        // The callback runs after the IO block finishes. If the asset could not be read or parsed,
        // it receives an empty list.
        launch({
            var cityAllList = ArrayList<UserEntity>()

            withContext(Dispatchers.IO){
                if ("City.json".isEmpty()) {
                    result = null
                } else {
                    val stringBuilder = StringBuilder()
                    try {
                        val assetManager = context.assets
                        // Lines are joined with no separator. An IOException keeps whatever was
                        // read before it, so parsing may see truncated text.
                        val bf = BufferedReader(InputStreamReader(assetManager.open("City.json")))
                        var line: String?
                        while (bf.readLine().also { line = it } != null) {
                            stringBuilder.append(line)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    result =  String(stringBuilder)
                }

                //获取assets目录下的json文件数据
                val jsonBean = parseData(result) //用Gson 转成实体


                //获取json数据中的市级名称
                if (jsonBean.isNotEmpty()) {
                    // Provinces whose city list is null add nothing.
                    for (entity in jsonBean) {
                        val cityList = entity.cityList
                        if (cityList != null) {
                            for (city in cityList) {
                                // The city name fills both constructor arguments.
                                val userEntity = UserEntity(city.name,city.name)
                                cityAllList.add(userEntity)
                            }
                        }
                    }
                }
            }
            //最终返回的数据
            success(cityAllList)
        })
    }
}
