/*
 * Holds the baby profile form as observable fields bound to the screen, checks that required
 * fields are filled, and sends add or update requests through MyDataRepository. Both babyAdd and
 * babyUpdate run checkEdit first and stop if it reports a missing field. Otherwise they turn the
 * chosen texts into integer codes, build a params object from the current field values and launch
 * the request. The success callback runs only when handleRequestDefault invokes its block.
 * getDicList loads risk-factor names once and caches them in babyDiseaseList.
 */
package com.zaldebex.health.modules.my.viewmodel

import android.text.TextUtils

import androidx.databinding.ObservableField

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldebex.health.base.App
import com.zaldebex.health.modules.my.data.AddBabyParams
import com.zaldebex.health.modules.my.data.BabyDiseaseDict
import com.zaldebex.health.modules.my.data.MyDataRepository
import com.zaldebex.health.modules.my.data.UpdateBabyParams
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyBabyFileViewModel : BaseViewModel() {

    // 宝宝姓名
    val babyName = ObservableField("")

    // 性别
    val babySex = ObservableField("")

    // 出生日期
    val birthDayDate = ObservableField("")

    // 宝宝体重
    var babyWeight: Float? = 0f

    // 宝宝体重文本
    val babyWeightText = ObservableField("")

    // 分娩方式
    val deliveryMode = ObservableField("")

    // 是否早产
    val premature = ObservableField("")

    // 危险因素
    val riskFactors = ObservableField("")

    // 小儿常见病列表
    var babyDiseaseList: MutableList<String> = mutableListOf()

    var selectBabyDiseaseList: List<Boolean>? = ArrayList()

    var selectIndex = -1

    override fun start() {

    }

    fun babyAdd(
        completeEdit: (String) -> Unit,
        success: () -> Unit
    ) {
        if (checkEdit(completeEdit)) {
            return
        }

        // If no user info is loaded, the safe-call chain makes userUid null and the request is
        // still built with that null userId.
        val loginUserInfo = App.appViewModel.userEvent.value
        val userUid = loginUserInfo?.basicInfo?.id

        val sexCode = getSexInt(babySex.get())
        val prematureCode = getPrematureInt(premature.get())
        val deliveryCode = getDeliveryModeInt(deliveryMode.get())

        // The riskFactors text is sent twice, as both babyDisease and riskRemark, and no image URL
        // is set.
        val babyParams = AddBabyParams(
            babyDisease = riskFactors.get(),
            babyName = babyName.get(),
            babySex = sexCode,
            birthTime = birthDayDate.get(),
            deliveryMode = deliveryCode,
            imgUrl = null,
            premature = prematureCode,
            riskRemark = riskFactors.get(),
            userId = userUid,
            weight = babyWeight
        )

        launch {
            handleRequestDefault(MyDataRepository.babyAdd(babyParams)) {
                success.invoke()
            }
        }
    }

    fun babyUpdate(
        babyId: String?,
        completeEdit: (String) -> Unit,
        success: () -> Unit
    ) {
        if (checkEdit(completeEdit)) {
            return
        }

        val sexCode = getSexInt(babySex.get())
        val prematureCode = getPrematureInt(premature.get())
        val deliveryCode = getDeliveryModeInt(deliveryMode.get())

        // Unlike the add request there is no userId; babyId names the record and is passed on even
        // if null.
        val babyParams = UpdateBabyParams(
            babyDisease = riskFactors.get(),
            babyName = babyName.get(),
            babySex = sexCode,
            birthTime = birthDayDate.get(),
            deliveryMode = deliveryCode,
            id = babyId,
            premature = prematureCode,
            riskRemark = riskFactors.get(),
            weight = babyWeight
        )

        launch {
            handleRequestDefault(MyDataRepository.babyUpdate(babyParams)) {
                success.invoke()
            }
        }
    }

    /**
     * Returns true when something is missing so the caller aborts. The fields are checked in a
     * fixed order and only the first empty one is reported, e.g. an empty name hides a missing
     * sex. riskFactors is never checked and may be empty.
     */
    fun checkEdit(completeEdit: (String) -> Unit): Boolean {
        if (TextUtils.isEmpty(babyName.get())) {
            completeEdit("请输入姓名")
            return true
        }

        if (TextUtils.isEmpty(babySex.get())) {
            completeEdit("请选择性别")
            return true
        }

        if (TextUtils.isEmpty(birthDayDate.get())) {
            completeEdit("请选择出生日期")
            return true
        }

        if (TextUtils.isEmpty(babyWeightText.get())) {
            completeEdit("请选择体重")
            return true
        }

        if (TextUtils.isEmpty(deliveryMode.get())) {
            completeEdit("请选择分娩方式")
            return true
        }

        if (TextUtils.isEmpty(premature.get())) {
            completeEdit("请选择是否早产")
            return true
        }
        return false
    }

    // 性别转换
    fun getSexInt(text: String?): Int {
        // Null or unrecognised text gives -1, e.g. an unset field holding "" yields -1, which
        // getSexText turns back into "".
        return when (text) {
            null -> -1
            "男孩" -> 1
            "女孩" -> 0
            else -> -1
        }
    }

    fun getSexText(value: Int?): String {
        if (value == null) return ""
        return when (value) {
            0 -> "女孩"
            1 -> "男孩"
            else -> ""
        }
    }

    // 是否早产
    fun getPrematureInt(value: String?): Int {
        // Same scheme as sex: only the two listed texts give 1 or 0, and anything else, null
        // included, gives -1.
        return when (value) {
            null -> -1
            "是" -> 1
            "否" -> 0
            else -> -1
        }
    }

    fun getPrematureText(value: Int?): String {
        if (value == null) return ""
        return when (value) {
            0 -> "否"
            1 -> "是"
            else -> ""
        }
    }

    // 分娩方式
    fun getDeliveryModeInt(text: String?): Int {
        // Unlike sex and premature, unknown or null text falls back to 0, which
        // getDeliveryModeText maps to "".
        return when (text) {
            null -> 0
            "顺产" -> 1
            "剖腹产" -> 2
            else -> 0
        }
    }

    fun getDeliveryModeText(value: Int?): String {
        if (value == null) return ""
        return when (value) {
            1 -> "顺产"
            2 -> "剖腹产"
            else -> ""
        }
    }

    /**
     * Calls haveData and skips the network when names are already cached. Otherwise it fetches the
     * "baby_risk" dictionary and calls success after parsing. An empty response leaves the list
     * empty, so the next call fetches again.
     */
    fun getDicList(
        haveData: () -> Unit,
        success: () -> Unit
    ) {
        if (babyDiseaseList.isNotEmpty()) {
            haveData.invoke()
            return
        }

        launch {
            handleRequestDefault(MyDataRepository.getDicList("baby_risk")) {
                withContext(Dispatchers.IO) {
                    if (!it.data.isNullOrEmpty()) {
                        // Only the first dictionary entry is used; its dicValue is parsed by Gson
                        // as a JSON array of DictBean.
                        val itemData = it.data!![0]
                        val dicValue = itemData.dicValue

                        val diseaseType =
                            object : TypeToken<ArrayList<BabyDiseaseDict.DictBean>>() {}.type
                        val babyDiseaseData: ArrayList<BabyDiseaseDict.DictBean> = Gson().fromJson(
                            dicValue,
                            diseaseType
                        )

                        if (babyDiseaseData.isNotEmpty()) {
                            for (i in babyDiseaseData.indices) {
                                val itemValue = babyDiseaseData[i].value

                                // Entries with a null or empty value are skipped, so list
                                // positions need not match the parsed array's indices.
                                if (!itemValue.isNullOrEmpty()) {
                                    babyDiseaseList.add(itemValue)
                                }
                            }
                        }
                    }
                }
                // Runs after withContext has returned from the IO dispatcher, once all names are
                // added.
                success()
            }
        }
    }
}
