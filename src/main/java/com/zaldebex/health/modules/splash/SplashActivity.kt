/*
 * Entry screen that shows the privacy screen until the user accepts it, then sends the user to the
 * main screen or to code login. Acceptance is saved as the is_show_privacy flag in UserConfig.
 * While that flag is unset, PrivacyActivity is opened for a result, and onActivityResult takes
 * over. The first getToken callback leads to MainActivity and the second to CodeLoginActivity.
 * Both first call initSdk and wait for getCodeCountDown before navigating and finishing.
 */
package com.zaldebex.health.modules.splash

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.zaldebex.health.R
import com.zaldebex.health.manager.cache.MemoryCacheManager
import com.zaldebex.health.modules.dialog.PrivacyActivity
import com.zaldebex.health.modules.login.ui.CodeLoginActivity
import com.zaldebex.health.modules.main.MainActivity
import com.zaldebex.health.modules.splash.viewmodel.SplashViewModel
import com.zaldebex.lib_base.base.BaseVMActivity
import com.zaldebex.lib_base.data.local.UserConfig
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.tencent.bugly.crashreport.CrashReport
import com.clj.fastble.BleManager
import debug.DebugConfig

class SplashActivity : BaseVMActivity<SplashViewModel>(R.layout.activity_splash) {

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            // Hides the status bar so the splash layout fills the screen.
            hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            fitsSystemWindows(true)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (!UserConfig.getInstance().getBoolean("is_show_privacy")) {
            startActivityForResult(Intent(this, PrivacyActivity::class.java), 10)
        } else {
            mViewModel.getToken({
                initSdk()
                mViewModel.getCodeCountDown {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }, {
                initSdk()
                mViewModel.getCodeCountDown {
                    startActivity(Intent(this, CodeLoginActivity::class.java))
                    finish()
                }
            })
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result code of 10 is handled; any other result leaves the splash open with no
        // navigation.
        if(resultCode == 10) {
            // A missing extra counts as false, so declining or returning no data closes the
            // splash.
            if (data?.getBooleanExtra("is_press_sure", false) == true) {
                UserConfig.getInstance().setFlag("is_show_privacy")
                mViewModel.getToken({
                    initSdk()
                    mViewModel.getCodeCountDown {
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
                }, {
                    initSdk()
                    mViewModel.getCodeCountDown {
                        startActivity(Intent(this, CodeLoginActivity::class.java))
                        finish()
                    }
                })
            } else {
                finish()
            }
        }
    }

    /**
     * Called only after privacy is accepted, in both token branches, before the next screen
     * starts.
     */
    fun initSdk() {
        // The cast assumes applicationContext is the Application instance.
        BleManager.getInstance().init(applicationContext as Application)
        MemoryCacheManager.ins.init(applicationContext)
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        if (DebugConfig.debug) Log.d("Log", "init sdk ")
    }
}
