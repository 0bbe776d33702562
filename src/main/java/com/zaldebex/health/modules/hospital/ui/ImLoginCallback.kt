package com.zaldebex.health.modules.hospital.ui

import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.route.XKitRouter
import logger.L

class ImLoginCallback(private val hospitalFragment: HospitalFragment) : FetchCallback<Void> {
        override fun onError(errorCode: Int, errorMsg: String?) {
            L.e("IM_LOGIN", "登录失败: $errorCode, $errorMsg")
        }

        /**
         * Opens the team list only after login succeeds; nothing opens if the fragment is
         * already detached.
         */
        override fun onSuccess(param: Void?) {
            L.d("IM_LOGIN", "登录成功")
            val context = hospitalFragment.context ?: return
            XKitRouter.withKey("imkit://contact/teamList.page")
                .withContext(context)
                .navigate()

        }
    }
