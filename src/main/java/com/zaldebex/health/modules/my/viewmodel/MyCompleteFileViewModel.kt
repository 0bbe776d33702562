/*
 * Holds the editable profile and pregnancy record of the signed-in user as data-binding fields,
 * fills them from a basic-info request, and sends them back through an update request.
 * getUserBasicInfo copies the server data into the fields and builds the display texts such as
 * height, weight, fetus-count and pregnancy/delivery summaries. updatePregnant checks the required
 * fields, rejects a contact phone equal to the user's own, then posts the saved values into the
 * shared App user state. The photo flow uses getOssToken to configure the OSS client,
 * upLoadImgToAli to store the uploaded URL in imgUrl, and getIconByGlide to show it. Callbacks
 * kept in fields are reset in onCleared.
 */
package com.zaldebex.health.modules.my.viewmodel

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import debug.DebugConfig

import util.PhoneFormatter

import com.zaldebex.health.base.App
import com.zaldebex.health.data.net.DataRepository
import com.zaldebex.health.manager.alioss.OssServiceInstance
import com.zaldebex.health.manager.cache.MemoryCacheManager
import com.zaldebex.health.modules.my.data.MyDataRepository
import com.zaldebex.health.modules.my.data.UpdatePregnantParams
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyCompleteFileViewModel : BaseViewModel() {

    val nickName: ObservableField<String> = ObservableField("")
    val realName: ObservableField<String> = ObservableField("")
    val birthDayDate: ObservableField<String> = ObservableField("")  //出生日期
    val yearOld: ObservableField<String> = ObservableField("")       //年龄
    val contactAddress: ObservableField<String> = ObservableField("")  //详细地址
    val contactSimpleAddress: ObservableField<String> = ObservableField("")//城市地址
    /**
     * Declaring contactSimpleAddress as a dependency makes bindings re-read this value whenever
     * the city address changes; get() recomputes it each time, so the stored int is never used.
     * The row is GONE when the address is null or only whitespace.
     */
    val contactSimpleAddressVisible: ObservableInt = object : ObservableInt(contactSimpleAddress){
        override fun get(): Int {
            if (contactSimpleAddress.get()?.trim().isNullOrEmpty()){
                return View.GONE
            }else{
                return View.VISIBLE
            }
        }

    }
    val contactName: ObservableField<String> = ObservableField("")
    val contactRelationShip: ObservableField<String> = ObservableField("")
    var contactRelationShipValue: Int? = 0               //联系人关系
    val contactPhone: ObservableField<String> = ObservableField("")
    val childBirthDate: ObservableField<String> = ObservableField("")
    val isHasContactPhone: ObservableField<Boolean> = ObservableField(false)
    /**
     * Recomputed from contactPhone and isHasContactPhone on every read. It is false only when a
     * non-blank phone exists and isHasContactPhone is true, which getUserBasicInfo sets once the
     * server returns a contact number.
     */
    val contactPhoneEdit: ObservableBoolean = object : ObservableBoolean(contactPhone,isHasContactPhone){
        override fun get(): Boolean {
            return if (!contactPhone.get()?.trim().isNullOrEmpty() && isHasContactPhone.get()!!) false else true
        }
    }
    var frontHeight: Int? = 0     //身高
    val frontHeightText: ObservableField<String> = ObservableField()  //身高显示文本
    var frontWeight: Float? = 0f    //体重
    val frontWeightText: ObservableField<String> = ObservableField()   //体重显示文本
    var babies: Int? = 0           //胎儿数量
    var babiesText: ObservableField<String> = ObservableField() //一胎二胎等
    var lastMenstrual: ObservableField<String> = ObservableField("") //末次月经
    var menstrualCycle: ObservableField<Int> = ObservableField(0) //月经周期
    var pregnantStatus: ObservableField<Int> = ObservableField(-1)  //孕期状态
    val pregnantNum: ObservableField<Int>  = ObservableField()    //怀孕次数
    val giveBabyNum: ObservableField<Int>  = ObservableField()    //产孩次数
    val pregnantBabyText: ObservableField<String> = ObservableField()  //几孕几产
    val riskFactors: ObservableField<String> = ObservableField("")  //妊娠风险因素
    var imgUrl: String? = null
    var localImgUrl: String? = null //本地文件图片路径
    var pregnantId: String? = null   //孕期id
    var userId : String? = null
    override fun start() {

    }

    /**
     * 使用Glide加载图片
     */
    fun getIconByGlide(activity: Activity, img: ImageView, requestOptions: RequestOptions){
        // Nothing is loaded while imgUrl is null; it is filled by getUserBasicInfo or by a
        // successful upload.
        imgUrl?.let {
            Glide.with(activity)
                    .load(it)  //加载图像
                    .apply(requestOptions)  //应用设置
                    .into(img) //让图像设置到img对象中

        }
    }

    /**
     * The upload callbacks are kept in fields rather than captured directly, so that onCleared can
     * swap them for no-ops before a late upload result arrives.
     */
    var mCallbackSucc: () -> Unit = {}
    var mCallbackFail: () -> Unit = {}

    /**
     * 上传完整照片到阿里云
     */
    fun upLoadImgToAli(filePath: String?, fileName: String?, callbackSucc: () -> Unit = {}, callbackFail: () -> Unit = {}) {
        mCallbackSucc = callbackSucc   //上传到阿里云成功
        mCallbackFail = callbackFail   //上传到阿里云失败
        // On success the returned URL replaces imgUrl, which updatePregnant later sends as the
        // avatar and getIconByGlide loads.
        OssServiceInstance.getInstance().uploadFile(filePath, fileName, { stringUrl ->
            if (DebugConfig.debug) {
                Log.d("Log", "上传阿里云成功")
            }
            imgUrl = stringUrl
            mCallbackSucc.invoke()
        }, {
            if (DebugConfig.debug) {
                Log.d("Log", "上传阿里云失败")
            }
            mCallbackFail.invoke()
        })
    }

    /**
     * Null or empty input gives null. The five known labels map to 0 through 4 after trimming, and
     * any other text falls back to 0.
     */
    private fun pregnantStatusToValue(status: String?): Int? {
        if (status.isNullOrEmpty()){
            return null
        }
        return when (status.trim()) {
            "备孕" -> 0
            "怀孕中" -> 1
            "已分娩" -> 2
            "分娩终止" -> 3
            "慢病管理" -> 4
            else -> 0
        }
    }

    /**
     * Inverse of relationShipValueToText for saving. Null or empty gives null, the four named
     * labels give 1 to 4, and any other text, including the explicit fifth label, gives 5.
     */
    private fun relationShipTextToValue(text: String?): Int? {
        if (text.isNullOrEmpty()){
            return null
        }
        return when (text.trim()) {
            "配偶" -> 1
            "父女" -> 2
            "母女" -> 3
            "子女" -> 4
            "其他" -> 5
            else -> 5
        }
    }

    /**
     * Null gives an empty string. Values 1 to 4 have their own labels, and every other number,
     * such as 0 or 9, shows the fifth label.
     */
    fun relationShipValueToText(integer: Int?): String {
        if (integer == null){
            return ""
        }
        return when (integer) {
            1 -> "配偶"
            2 -> "父女"
            3 -> "母女"
            4 -> "子女"
            else -> "其他"
        }
    }

    fun updatePregnant(failed: (String) -> Unit, success: () -> Unit){

        // This local reads the pregnancy status, not the record id, and hides the pregnantId field
        // inside this method.
        val pregnantId = pregnantStatus.get()
        when {
            // With status 1 the fetus-count text is required in addition to the five fields
            // checked for every other status.
            pregnantId == 1 -> {  //怀孕中孕产妇
                if (nickName.get().isNullOrEmpty()) {
                    failed.invoke("请填写完整，才可保存提交！")
                    return
                }
                if (realName.get().isNullOrEmpty()) {
                    failed.invoke("请填写完整，才可保存提交！")
                    return
                }
                if (birthDayDate.get().isNullOrEmpty()) {
                    failed.invoke("请填写完整，才可保存提交！")
                    return
                }
                if (contactName.get().isNullOrEmpty()) {
                    failed.invoke("请填写完整，才可保存提交！")
                    return
                }
                if (contactPhone.get().isNullOrEmpty()) {
                    failed.invoke("请填写完整，才可保存提交！")
                    return
                }
                if (babiesText.get().isNullOrEmpty()) {
                    failed.invoke("请填写完整，才可保存提交！")
                    return
                }
            }
        }

        // Covers null and every status other than 1. Each failed check returns after the first
        // message, so only one message is reported per attempt.
        if (pregnantId == null || pregnantId != 1) {
            if (nickName.get().isNullOrEmpty()) {
                failed.invoke("请填写完整，才可保存提交！")
                return
            }
            if (realName.get().isNullOrEmpty()) {
                failed.invoke("请填写完整，才可保存提交！")
                return
            }
            if (birthDayDate.get().isNullOrEmpty()) {
                failed.invoke("请填写完整，才可保存提交！")
                return
            }
            if (contactName.get().isNullOrEmpty()) {
                failed.invoke("请填写完整，才可保存提交！")
                return
            }
            if (contactPhone.get().isNullOrEmpty()) {
                failed.invoke("请填写完整，才可保存提交！")
                return
            }
        }

        //联系人电话 联系人电话- 和 本人电话一致提示
        val mobilePhone = App.appViewModel.userEvent.value?.mobile
        // Removes U+2000 space characters from the displayed phone, so the comparison and the
        // request use the bare number. A number filled by getUserBasicInfo was passed through
        // PhoneFormatter before display.
        val contactMobile = contactPhone.get()?.replace("\u2000", "")
        // The comparison is case-sensitive. If the user's own mobile is null, equals returns false
        // and the check passes.
        if (contactMobile.equals(mobilePhone, false)){
            failed.invoke("家属电话不能与本人电话一致")
            return
        }

        // The relationship label from the form is converted to its number just before sending. An
        // empty label sends null.
        contactRelationShipValue = relationShipTextToValue(contactRelationShip.get())
        val bean = UpdatePregnantParams(address = contactSimpleAddress.get(),addressDetail = contactAddress.get(),
                babies = babies,birthday = birthDayDate.get(),childbirthDate = childBirthDate.get(),
                contactMobile = contactMobile,contactName = contactName.get(),contactRelationship = contactRelationShipValue,
                frontHeight = frontHeight,frontWeight = frontWeight,imgUrl = imgUrl,lastMenstrual = lastMenstrual.get(),menstrualCycle = menstrualCycle.get(),
                nickName = nickName.get(),pregnantStatus = pregnantStatus.get(),realName = realName.get(),pregnancyNumber = pregnantNum.get(),
                deliveriesNumber = giveBabyNum.get(),riskFactor = riskFactors.get()
           )
        launch({
            // The success block runs only after handleRequestDefault accepts the response. It
            // writes the saved name, avatar, status and the server's pregnancy-week value into the
            // shared user object, then posts it so observers of userEvent refresh.
            handleRequestDefault(MyDataRepository.updatePregnant(bean)) { resultBean ->
                val user = App.appViewModel.userEvent.value
                val userInfo = user?.basicInfo
                userInfo?.nickName = nickName.get()
                userInfo?.realName = realName.get()
                userInfo?.imgUrl = imgUrl
                userInfo?.pregnantWeekDay = resultBean.data?.pregnantWeekDay //孕周周期
                userInfo?.pregnantStatus = pregnantStatus.get().toString()
                user?.basicInfo = userInfo
                App.appViewModel.userEvent.postValue(user)
                success.invoke()
            }
        })
    }

    /**
     * 获取用户基本信息
     */
    fun getUserBasicInfo(success: () -> Unit) {
        launch({
            handleRequestDefault(MyDataRepository.getUserBasicInfo()) { resultBean ->
                val data = resultBean.data
                // Every field is overwritten with the server value, including with null when data
                // is missing, except babiesText and pregnantBabyText, which keep their previous
                // text in the cases below.
                contactSimpleAddress.set(data?.address)
                contactAddress.set(data?.addressDetail)
                babies = data?.babies
                // A null count leaves babiesText unchanged. Counts 1 to 3 get their labels, and
                // any other count clears the text.
                when(babies) {
                    null -> {}
                    1 -> babiesText.set("一胎")
                    2 -> babiesText.set("二胎")
                    3 -> babiesText.set("三胎")
                    else -> babiesText.set("")
                }
                yearOld.set(data?.age?.toString())
                // An age of 0 is shown as blank rather than "0".
                if (yearOld.get().equals("0", false))
                    yearOld.set("")
                birthDayDate.set(data?.birthday)
                childBirthDate.set(data?.childbirthDate)
                val contactMobile = data?.contactMobile
                // An empty or null number is stored unchanged and leaves isHasContactPhone as it
                // was. A present number is formatted for display and marks the phone as existing,
                // which locks editing through contactPhoneEdit.
                val mobile = if (contactMobile.isNullOrEmpty()){
                    contactMobile
                }else {
                    isHasContactPhone.set(true)
                    PhoneFormatter.format(contactMobile)
                }
                contactPhone.set(mobile)
                contactName.set(data?.contactName)
                contactRelationShipValue = data?.contactRelationship
                contactRelationShip.set(relationShipValueToText(contactRelationShipValue))
                frontHeight = data?.frontHeight
                // For example, 165 becomes "165cm", and 55.5 becomes "55.5kg" below. Null values
                // show blank.
                frontHeightText.set(frontHeight?.let { it.toString() + "cm" } ?: "")
                frontWeight = data?.frontWeight
                frontWeightText.set(frontWeight?.let { it.toString() + "kg" } ?: "")
                imgUrl = data?.imgUrl
                lastMenstrual.set(data?.lastMenstrual)
                nickName.set(data?.nickName)
                pregnantId = data?.pregnantId
                realName.set(data?.realName)
                userId = data?.userId

                pregnantNum.set(data?.pregnancyNumber)   //怀孕次数    Int?
                giveBabyNum.set(data?.deliveriesNumber)  //产孩次数    Int?

                // The summary joins the two counts with a comma only when both exist. For example,
                // 2 and 1 give the pregnancy part "…2…" followed by ",…1…", while a missing
                // pregnancy count gives only the delivery part with no leading comma. If both
                // counts are null, the previous text is kept.
                if (data != null){
                    val sb = StringBuilder()
                    data.pregnancyNumber?.let {
                        sb.append("孕$it" + "次")
                    }
                    data.deliveriesNumber?.let {
                        if (sb.isNotEmpty()){
                            sb.append(",")
                        }
                        sb.append("产$it" + "次")
                    }
                    if (sb.isNotEmpty()) {
                        pregnantBabyText.set(sb.toString())
                    }
                }

                riskFactors.set(data?.riskFactor)

                success.invoke()
            }
        })
    }

    //根据日期计算到今天的年龄，例如出生年月日
    fun getYearsOld(date: Date?): String? {

        // Formatting and reparsing with a day-only pattern drops the time of day, so the age
        // depends only on the calendar date.
        date?.let {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val dateStr = sdf.format(it)
            val birth = sdf.parse(dateStr)

            val today = Calendar.getInstance()
            // A birth date after the current moment throws instead of returning a negative age.
            if (today.before(birth)) {
                throw IllegalArgumentException("日期填写错误！！")
            }
            val yearNow = today.get(Calendar.YEAR)
            val monthNow = today.get(Calendar.MONTH)
            val dayOfMonthNow = today.get(Calendar.DAY_OF_MONTH)
            today.time = birth
            val yearBirth = today.get(Calendar.YEAR)
            val monthBirth = today.get(Calendar.MONTH)
            val dayOfMonthBirth = today.get(Calendar.DAY_OF_MONTH)
            // Calendar months are zero-based, but only differences are used, so this does not
            // matter. For example, with a year difference of 30, a birthday in month 5 on day 20
            // and today in month 5 on day 10, monthMinus is 0 and dayOfMonthMinus is -10, so the
            // age becomes 29.
            var yearMinus = yearNow - yearBirth
            val monthMinus = monthNow - monthBirth
            val dayOfMonthMinus = dayOfMonthNow - dayOfMonthBirth

            return if (monthMinus < 0) {
                //当前月份在生日前，减去周岁
                yearMinus -= 1
                yearMinus.toString()
            } else if (monthMinus == 0) {
                // 同月份的，如果当前日期小于生日，也减去周岁
                if (dayOfMonthMinus < 0) {
                    yearMinus -= 1
                }
                yearMinus.toString()
            } else {
                yearMinus.toString()
            }
        }
        // Reached only for a null date.
        return null
    }

    var mCountDownSuccess: () -> Unit = {}
    //倒计时
    fun getPictureCountDown(success: () -> Unit) {
        mCountDownSuccess = success
        launch({
            // Waits about half a second on the IO dispatcher so the sleep blocks a background
            // thread instead of the caller's dispatcher. The stored callback is invoked
            // afterwards.
            withContext(Dispatchers.IO) {
                Thread.sleep(500)
            }
            mCountDownSuccess.invoke()
        })
    }

    /**
     * 获取阿里云token
     */
    fun getOssToken(success: () -> Unit) {
        launch({
            handleRequestDefault(DataRepository.getOssTokenV2()) { resultBean ->
                OssServiceInstance.getInstance().setAliInfo(resultBean.data?.bucketName, resultBean.data?.hostPrefix)
                MemoryCacheManager.ins.putCacheFollowUser(OssServiceInstance.getInstance().getCacheKey()!!, resultBean.data)
                success.invoke()
            }
        })
    }

    /**
     * Replaces the stored callbacks with empty lambdas so that an upload or countdown finishing
     * after clearing no longer reaches the screen's code.
     */
    override fun onCleared() {
        mCountDownSuccess = {}
        mCallbackSucc = {}
        mCallbackFail = {}
        super.onCleared()
    }
}
