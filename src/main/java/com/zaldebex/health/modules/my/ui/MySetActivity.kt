/*
 * Settings screen built on BaseActivity with MySetViewModel. initView sends clicks on five views
 * of the binding to one handler. Depending on the view, it opens the password, about or
 * account-cancellation screen, checks for a newer APK, or confirms and performs logout. Network
 * work runs through view-model callbacks: each of these paths shows the loading dialog before the
 * call and dismisses it in every callback it passes. Status and navigation bar styling is set up
 * separately through ImmersionBar.
 */
package com.zaldebex.health.modules.my.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.MyActivitySetBinding
import com.zaldebex.health.modules.dialog.UpdateActivity
import com.zaldebex.health.modules.main.MainActivity
import com.zaldebex.health.modules.my.viewmodel.MySetViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showDialog
import com.zaldebex.lib_base.ext.showLoadingDialog

class MySetActivity: BaseActivity<MySetViewModel, MyActivitySetBinding>(R.layout.my_activity_set) {

    companion object {
        const val requestCode = 0
    }

    /**
     * Gives the status and navigation bars a white color with dark status-bar text. init() comes
     * last so that the settings above are applied.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).run{
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            statusBarColor(R.color.white)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            // A single handler serves all five views and picks the action by comparing the clicked
            // view with each binding field.
            setNoRepeatClick(clearCacheIndicate, locateTitle, switchLocate, cacheNum, cancelAccount) {
                when (it) {
                    clearCacheIndicate -> {
                        // Opens the password screen with is_login_mobile set to true.
                        // MySetPwdActivity then fills and locks its phone field with the logged-in
                        // user's mobile.
                        val intent = Intent(this@MySetActivity, MySetPwdActivity::class.java)
                        intent.putExtra("is_login_mobile", true)
                        startActivity(intent)
                    }
                    locateTitle -> {
                        startActivity(Intent(this@MySetActivity, MyAboutActivity::class.java))
                    }
                    switchLocate -> {
                        showLoadingDialog("")
                        // In the success callback, a null result or an empty apkUrl only closes
                        // the loading dialog. Otherwise UpdateActivity receives the whole result
                        // under app_version. The failure callback shows a toast saying the app is
                        // already the latest version.
                        mViewModel.getNewApk({
                            dismissLoadingDialog()
                            val apkUrl = it?.apkUrl ?: ""
                            if (apkUrl.isNotEmpty() && apkUrl != "") {
                                val intent = Intent(this@MySetActivity, UpdateActivity::class.java)
                                intent.putExtra("app_version", it)
                                startActivity(intent)
                            }
                        }, {
                            dismissLoadingDialog()
                            Toast.makeText(applicationContext, "已经是最新版本", Toast.LENGTH_SHORT).show()
                        })
                    }
                    cacheNum -> {
                        // Logout runs only after the user confirms. When it completes, the loading
                        // dialog closes, MainActivity starts and this screen finishes. The cancel
                        // button does nothing.
                        showDialog(
                            title = "确定要退出登录吗？",
                            positiveButtonText = "退出",
                            positiveAction = {
                                showLoadingDialog("")
                                mViewModel.logout {
                                    dismissLoadingDialog()
                                    MainActivity.start(this@MySetActivity)
                                    finish()
                                }
                            },
                            negativeButtonText = "取消",
                            negativeAction = {},
                            neutralButtonText = "",
                            textColor = resources.getColor(R.color.color01DF95)
                        )
                    }
                    cancelAccount -> {
                        startActivity(Intent(this@MySetActivity, MyCancelAccountInfoActivity::class.java))
                    }
                }
            }
            // switchLocate shows a literal version label, and the update check above does not
            // change it.
            switchLocate.text = "v1.0.13"
        }
    }

}
