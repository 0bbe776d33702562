/*
 * Shows which server environment is active and, when the label is tapped, writes new base and
 * server URLs into PhoneFormatter and has RetrofitManager change its base URL. It then rebuilds
 * the wiki and banner-detail page URLs in AppPaths from the server URL. The label text reflects
 * PhoneFormatter.baseUrl only as it was when the screen opened.
 */
package com.zaldebex.health.modules.login.ui

import android.os.Bundle
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.ActivityChangeIpConfigBinding
import com.zaldebex.health.modules.login.viewmodel.ChangeIpConfigViewModel
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.http.RetrofitManager
import util.PhoneFormatter
import cache.AppPaths

class ChangeIpConfigActivity :
    BaseActivity<ChangeIpConfigViewModel, ActivityChangeIpConfigBinding>(R.layout.activity_change_ip_config) {
    
    override fun initView(savedInstanceState: Bundle?) {

        mBinding.apply {

            if (PhoneFormatter.baseUrl == "") {
                ipConfigText.text = "当前环境：正式环境；点击切换"
            } else {
                ipConfigText.text = "当前环境：测试环境；点击切换"
            }
            setNoRepeatClick(ipConfigText) {
                if (ipConfigText.text.toString().contains("")) {
                    ipConfigText.text = "当前环境：正式环境；"
                    PhoneFormatter.baseUrl = ""
                    PhoneFormatter.serverUrl = ""
                }
                RetrofitManager.changeBaseUrl()

                // These are plain concatenations, so they are rebuilt after serverUrl changes;
                // otherwise they would keep the old host.
                AppPaths.wikiUrl = PhoneFormatter.serverUrl + "wikipedia?id="
                AppPaths.bannerDetailUrl = PhoneFormatter.serverUrl + "appBannerDe?id="

            }
        }

    }
    
    
    companion object 
}
