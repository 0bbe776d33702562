/*
 * Loads the home screen's data and reports the app's version update log. getIndexInfo fetches the
 * user's main info and publishes the user and hospital to the app-wide view model. It then may
 * request banners, runs showPositionTow, pauses briefly and loads the article list. refreshToken
 * requests a new token only until one refresh has succeeded. saveLog reads the user fields from
 * userMainInfo, so until getIndexInfo has set it they are sent as null.
 */
package com.zaldebex.health.modules.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.Hospital
import com.zaldebex.health.data.bean.User
import com.zaldebex.health.manager.download.DownLoadViewModel
import com.zaldebex.health.modules.home.data.AppBannerVo
import com.zaldebex.health.modules.home.data.AppVersionUpdateLogParams
import com.zaldebex.health.modules.home.data.ArticleHome
import com.zaldebex.health.modules.home.data.HomeDataRepository
import com.zaldebex.health.modules.home.data.UserMainInfo
import com.zaldebex.lib_base.data.local.UserConfig
import com.zaldebex.lib_base.ext.handleRequest
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewModel : DownLoadViewModel() {

    /**
     * Set only after a successful refresh; from then on refreshToken skips the request and calls
     * success at once.
     */
    var refreshToken: Boolean = false

    /**
     * 用户主信息
     */
    val userMainInfo = MutableLiveData<UserMainInfo>()

    /**
     * 轮播图
     */
    val listBanner = MutableLiveData<List<AppBannerVo>>()

    /** 资讯列表 */
    val listArticleHome = MutableLiveData<List<ArticleHome>>()

    /** app版本更新日志是否待上报 */
    var updateVersionLog = true

    override fun start() {}

    /** 轮播图 */
    fun appBanner() {
        launch {
            handleRequestDefault(HomeDataRepository.appBanner()) { response ->
                listBanner.value = response.data
            }
        }
    }

    /** 资讯列表 */
    fun getArticleHomeList(success: () -> Unit) {
        launch {
            handleRequestDefault(HomeDataRepository.getArticleHomeList()) { response ->
                listArticleHome.value = response.data
                success.invoke()
            }
        }
    }

    /** 获取用户信息 */
    fun getIndexInfo(showPositionTow: () -> Unit, success: () -> Unit) {
        launch {
            handleRequestDefault(HomeDataRepository.getIndexInfo()) { response ->
                userMainInfo.value = response.data
                val user = User(response.data?.userInfoVo?.mobile!!, null, response.data?.userInfoVo)
                App.appViewModel.userEvent.value = user

                App.appViewModel.hospitalEvent.value = Hospital(response.data?.hospitalVo)
                // Banners are requested only for status 0 or 2; any other value, or a missing one,
                // leaves listBanner unchanged.
                val pregnantStatus = response.data?.userInfoVo?.pregnantStatus?.toInt()
                if (pregnantStatus == 0 || pregnantStatus == 2) {
                    appBanner()
                }
                showPositionTow.invoke()
                // The 100 ms sleep runs on the IO dispatcher, so it delays the article request
                // without blocking the main thread.
                withContext(Dispatchers.IO) {
                    Thread.sleep(100)
                }
                // success is handed on and runs only inside the article request's result block,
                // after listArticleHome is set.
                getArticleHomeList(success)
            }
        }
    }

    fun refreshToken(success: () -> Unit) {
        if (!refreshToken) {
            launch {
                handleRequestDefault(HomeDataRepository.refresh()) { response ->
                    refreshToken = true
                    UserConfig.setUserToken(response.data)
                    success.invoke()
                }
            }
        } else{
            success.invoke()
        }
    }

    /** 首次运行或版本号升高时上报更新日志 */
    fun saveLogAction() {
        if (updateVersionLog) {
            // A missing or empty stored version counts as a first run, so the log is sent.
            val oldVersionNo = UserConfig.getMmkv().decodeString("local_version", null)
            if (!oldVersionNo.isNullOrEmpty()) {
                // Compared part by part, e.g. stored "1.0.13" and the current "1.1.0" send the log.
                if (isNewerVersion(localVersion, oldVersionNo)) {
                    saveLog()
                }
            } else {
                saveLog()
            }
        }
    }

    fun saveLog() {
        // The user fields are read at call time and may be null if userMainInfo has no value yet.
        val param = AppVersionUpdateLogParams(
            1,
            2,
            userMainInfo.value?.userInfoVo?.mobile,
            userMainInfo.value?.userInfoVo?.nickName,
            userMainInfo.value?.userInfoVo?.realName,
            localVersion
        )
        launch {
            HomeDataRepository.saveLog(param).apply {
                handleRequest(this, {
                    // The version is stored and the flag cleared only in the success block, so
                    // after a failed upload the next saveLogAction tries again.
                    UserConfig.getMmkv().encode("local_version", localVersion)
                    updateVersionLog = false
                }, {
                    true
                }, this@HomeViewModel)
            }
        }
    }

}
