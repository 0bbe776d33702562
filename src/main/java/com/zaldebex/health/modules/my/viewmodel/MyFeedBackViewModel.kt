/*
 * Holds the state of a feedback form and submits it. Feedback types are loaded once from a
 * dictionary request, and images are uploaded through the shared OSS instance. Each uploaded
 * image's returned string is collected in babyImgList, which addFeedback later joins into the
 * request. getOssToken sets the bucket and host prefix on that same OSS instance that
 * upLoadImgToAli uploads through. Result callbacks are kept in fields so that onCleared can swap
 * them for no-ops.
 */
package com.zaldebex.health.modules.my.viewmodel

import android.net.Uri
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.zaldebex.health.data.net.DataRepository
import com.zaldebex.health.manager.alioss.OssServiceInstance
import com.zaldebex.health.manager.cache.MemoryCacheManager
import com.zaldebex.health.modules.my.data.AddFeedbackParams
import com.zaldebex.health.modules.my.data.BabyDiseaseDict
import com.zaldebex.health.modules.my.data.MyDataRepository
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch
import com.google.gson.reflect.TypeToken
import debug.DebugConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyFeedBackViewModel : BaseViewModel() {
    var babyFeedTypeList: MutableList<BabyDiseaseDict.DictBean> = mutableListOf()
    var babyImgList: MutableList<String> = arrayListOf()
    /**
     * Starts with one Uri.EMPTY element, so the list is never empty when the view model is
     * created.
     */
    var babyImgShowList: MutableList<Uri> =
        mutableListOf(Uri.EMPTY)

    val contactWay: ObservableField<String> = ObservableField("")
    val feedbackTypeItem: ObservableField<BabyDiseaseDict.DictBean> =
        ObservableField<BabyDiseaseDict.DictBean>().apply { set(null) }
    val information: ObservableField<String> = ObservableField("")
    /**
     * Recomputed whenever either dependency changes, and true only when a type is picked and the
     * text is non-empty; a chosen type with information "" gives false.
     */
    val btnIsVisibility = object : ObservableBoolean(feedbackTypeItem, information) {
        override fun get(): Boolean {
            return (feedbackTypeItem.get() != null && !information.get().isNullOrEmpty())
        }
    }

    fun addFeedback(success: () -> Unit) {
        // Joins the uploaded strings with commas, e.g. ["a","b"] gives "a,b", and an empty list
        // gives "".
        var imgStr = StringBuilder()
        if (babyImgList.size > 0) {
            for (i in babyImgList.indices) {
                if (i > 0) {
                    imgStr.append(",")
                }
                imgStr.append(babyImgList[i])
            }
        }
        val params = AddFeedbackParams(
            contactWay.get(),
            feedbackTypeItem.get()?.value,
            feedbackTypeItem.get()?.code?.toInt(),
            imgStr.toString(),
            information.get())
        launch {
            val dictListEntity = MyDataRepository.addFeedback(params)
            handleRequestDefault(this@MyFeedBackViewModel, dictListEntity) {
                success.invoke()
            }
        }
    }


    fun getDicList(haveData: () -> Unit,success: () -> Unit) {
        // A filled list means the types are already loaded, so haveData runs and no request is
        // made.
        if (babyFeedTypeList.isNotEmpty()){
            haveData.invoke()
            return
        }
        launch {
            val dictListEntity = MyDataRepository.getDicList("feedback_type")

            handleRequestDefault(this@MyFeedBackViewModel, dictListEntity) {
                withContext(Dispatchers.IO) {
                    if (!it.data.isNullOrEmpty()) {
                        // Only the first entry's dicValue is parsed, as a JSON array of DictBean.
                        // If data is empty, the old list stays and success still runs.
                        babyFeedTypeList = Gson().fromJson<MutableList<BabyDiseaseDict.DictBean>>(
                            it.data!![0].dicValue,
                            object :
                                TypeToken<ArrayList<BabyDiseaseDict.DictBean>>() {}.type
                        )
                    }
                }
                success.invoke()
            }
        }
    }

    var mCountDownSuccess: () -> Unit = {}
    /**
     * Waits 500 ms on the IO dispatcher, then calls whatever callback is stored at that moment.
     */
    fun getPictureCountDown(success: () -> Unit){
        this.mCountDownSuccess = success
        launch{
            withContext(Dispatchers.IO) {
                Thread.sleep(500)
            }
            mCountDownSuccess.invoke()
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Replacing the stored callbacks with no-ops means results that arrive after clearing do
        // nothing.
        mCountDownSuccess = {}
        mCallbackSucc = {}
        mCallbackFail = {}
    }

    fun getOssToken(success: () -> Unit) {
        launch {
            val entity = DataRepository.getOssTokenV2()
            handleRequestDefault(this@MyFeedBackViewModel, entity) { data ->
                OssServiceInstance.getInstance().setAliInfo(
                    data.data?.bucketName,
                    data.data?.hostPrefix
                )  //配置阿里云的bucket默认初始
                // Caches the token data under the OSS instance's cache key; the !! throws if that
                // key is null.
                MemoryCacheManager.ins.putCacheFollowUser(
                    OssServiceInstance.getInstance().getCacheKey()!!,
                    data.data
                )
                success.invoke()
            }
        }
    }

    override fun start(){}

    //图片上传阿里云
    var mCallbackSucc : () -> Unit = {}
    var mCallbackFail : () -> Unit = {}
    /**
     * Callbacks are stored in fields, so a second upload started before the first finishes
     * overwrites them, and both results reach the newer callbacks.
     */
    fun upLoadImgToAli(bucketName:String?,objectKey:String?,callbackSucc: () -> Unit  = {},callbackFail: () -> Unit = {}){
        this.mCallbackSucc = callbackSucc
        this.mCallbackFail = callbackFail

        OssServiceInstance.getInstance().uploadFile(
            bucketName,
            objectKey,
            { obj: String? ->
                if(DebugConfig.debug){
                    Log.d("Log", "上传阿里云成功")
                }
                // A non-empty result is added to babyImgList for the next addFeedback. A null or
                // empty result counts as a failure.
                if(!obj.isNullOrEmpty()){
                    babyImgList.add(obj)
                    mCallbackSucc.invoke()
                }else{
                    mCallbackFail.invoke()
                }
            },
            {
                if(DebugConfig.debug){
                    Log.d("Log", "上传阿里云失败")
                }
                // A failed upload leaves babyImgList unchanged.
                mCallbackFail.invoke()

            }
        )
    }

}
