/*
 * Logs out through the repository and, only after the request succeeds, clears the stored token
 * and pregnancy status and the shared app view model, then calls the caller's callback.
 */
package com.zaldebex.health.modules.my.viewmodel

import com.zaldebex.health.base.App
import com.zaldebex.health.manager.download.DownLoadViewModel
import com.zaldebex.health.modules.my.data.MyDataRepository
import com.zaldebex.lib_base.data.local.UserConfig
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

class MySetViewModel : DownLoadViewModel() {
    fun logout(success: () -> Unit) {
        launch({
            handleRequestDefault(MyDataRepository.logout()) {
                // Clearing the token and status locally happens only inside the success handler,
                // so a failed request leaves the user signed in.
                UserConfig.setUserToken(null)
                UserConfig.setPregnantStatus(null)
                App.appViewModel.clear()
                success.invoke()
            }
        })
    }

    override fun start() {

    }
}
