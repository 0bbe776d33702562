/*
 * Loads the pregnancy risk-factor dictionary and turns it into selectable items. Each item is
 * marked as selected when its value occurs in inSelectRisk, so that string must be set before
 * getDicList runs. Items are appended to riskFactorList without clearing it, so each further call
 * adds duplicates.
 */
package com.zaldebex.health.modules.file.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldebex.health.modules.file.data.HighFactorsBean
import com.zaldebex.health.modules.my.data.BabyDiseaseDict
import com.zaldebex.health.modules.my.data.MyDataRepository
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 选择重要因素
 */
class HighFactorsViewModel : BaseViewModel() {


    var riskFactorList: MutableList<HighFactorsBean> = ArrayList()

    var inSelectRisk: String? = ""

    override fun start() {

    }

    /**
     * This is a substring match. If inSelectRisk is "AB,C", the risk "B" also counts as selected.
     */
    fun checkIsSelect(risk: String):Boolean{
        return if(inSelectRisk.isNullOrEmpty()){
            false
        }else inSelectRisk!!.contains(risk)
    }


    /**
     * 获取高危因素数据字典
     */
    fun getDicList(success: () -> Unit) {
        launch {
            this@HighFactorsViewModel.handleRequestDefault(MyDataRepository.getDicList("pregnant_risk")) { res ->
                // 在后台线程解析字典数据
                withContext(Dispatchers.IO) {
                    res.data?.let { list ->
                        if (list.isNotEmpty()) {
                            // A TypeToken keeps the generic element type, which Gson needs to
                            // build DictBean objects.
                            val type = object : TypeToken<ArrayList<BabyDiseaseDict.DictBean>>() {}.type
                            val dictList: ArrayList<BabyDiseaseDict.DictBean> =
                                Gson().fromJson(list[0].dicValue, type)
                            if (dictList.isNotEmpty()) {
                                for (item in dictList) {
                                    // Values that are null or empty are skipped and produce no
                                    // item.
                                    item.value?.takeIf { value -> value.isNotEmpty() }?.let { value ->
                                        val select = checkIsSelect(value)
                                        riskFactorList.add(HighFactorsBean(value,select))
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs after the parsing block returns, and also when the response has no data.
                success.invoke()
            }
        }
    }


}
