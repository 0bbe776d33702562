/*
 * Shows an update dialog built from an AppVersion passed in the intent. When forceStatus is 1 it
 * offers a single forced button; otherwise it offers a confirm and cancel pair. A confirm tap
 * checks the tapped button's text, then downloads at once on Wi-Fi or for a forced update, and
 * otherwise asks through a dialog first. downApkFile requests file permissions, then has the view
 * model download and install the APK. Progress and the other download callback go to runnables
 * posted on the UI thread.
 */
package com.zaldebex.health.modules.dialog

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.ActivityDialogUpdateBinding
import com.zaldebex.health.manager.permission.PermissionManager
import com.zaldebex.health.modules.dialog.viewmodel.UpdateViewModel
import com.zaldebex.health.modules.my.data.AppVersion
import com.gyf.immersionbar.ImmersionBar
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showDialog

class UpdateActivity : BaseActivity<UpdateViewModel, ActivityDialogUpdateBinding>(
    R.layout.activity_dialog_update
) {

    /**
     * Set once in initView and read again by onBackPressed; if the extra is missing it stays null
     * and back works normally.
     */
    private var appVersion: AppVersion? = null

    override fun finish() {
        super.finish()
        // Applied after super.finish so the closing screen uses these animations rather than the
        // default exit transition.
        overridePendingTransition(R.anim.no_anim, R.anim.fade_out)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {

        appVersion = intent?.getParcelableExtra("app_version")

        // Only forceStatus 1 counts as forced; a missing AppVersion or any other value gives the
        // optional layout.
        val isForceUpdate = appVersion?.forceStatus == 1


        mBinding.tvContent.text = appVersion?.updateDesc
        mBinding.tvVersion.text = appVersion?.version.toString() + ""

        if (isForceUpdate) {
            mBinding.tvSure.visibility = View.GONE
            mBinding.tvCancel.visibility = View.GONE
            mBinding.tvForceSure.visibility = View.VISIBLE
        } else {
            mBinding.tvSure.visibility = View.VISIBLE
            mBinding.tvCancel.visibility = View.VISIBLE
            mBinding.tvForceSure.visibility = View.GONE
        }


        setNoRepeatClick(mBinding.tvSure, mBinding.tvCancel, mBinding.tvForceSure) {
            when (it) {
                mBinding.tvSure, mBinding.tvForceSure -> {
                    // Throws a NullPointerException if the AppVersion or its apkUrl is null.
                    val apkUrl = appVersion?.apkUrl!!

                    val textView = if (it == mBinding.tvSure) {
                        mBinding.tvSure
                    } else {
                        mBinding.tvForceSure
                    }

                    // The state is read from the tapped button, whose text the download changes
                    val textString = textView.text.toString()

                    if (textString.isNotEmpty() && (textString == "" || textString == "")) {
                        val connectivityManager =
                            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val networkInfo = connectivityManager.activeNetworkInfo
                        // Only an active Wi-Fi network counts; no network or mobile data leaves
                        // this false.
                        val currentWifi = (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI)
                        // A forced update downloads at once even off Wi-Fi; otherwise the dialog's
                        // positive action starts the same download and its negative action closes
                        // the screen.
                        if (currentWifi || isForceUpdate) {
                            downApkFile(this, isForceUpdate, apkUrl, textView)
                        } else {
                            showDialog(
                                message = "",
                                positiveButtonText = "",
                                positiveAction = {
                                    downApkFile(this, isForceUpdate, apkUrl, textView)
                                },
                                negativeButtonText = "",
                                negativeAction = {
                                    finish()
                                },
                                title = ""
                            )
                        }
                    }
                }

                mBinding.tvCancel -> {
                    finish()
                }

            }
        }

    }


    override fun onBackPressed() {
        // Ignores back for a forced update, so the screen closes only through finish calls from
        // the download or permission callbacks.
        if (appVersion != null && appVersion?.forceStatus == 1) {
            return
        }
        super.onBackPressed()
    }


    private companion object {


        private fun downApkFile(activity: UpdateActivity, isForceUpdate: Boolean, apkUrl: String, textView: TextView) {
            // The first callback finishes the screen for a forced update and does nothing
            // otherwise; the second starts the download.
            PermissionManager.requestFilePermissions(activity, fun() {
                if (isForceUpdate) {
                    activity.finish()
                    return
                }
                return
            }, fun() {
                activity.mViewModel.downLoadApkByOkhttp(
                    apkUrl,
                    {
                        // Installs whatever file the view model reports through getFile.
                        activity.mViewModel.installApkFile(activity, activity.mViewModel.getFile())
                    },
                    {
                        // runOnUiThread runs each runnable at once when already on the UI thread
                        // and queues it otherwise, which matters because both runnables change
                        // views.
                        activity.runOnUiThread(ShowToastRunnable(activity,textView))
                    },
                    { process, total ->
                        activity.runOnUiThread(DownloadProgressRunnable(process, total,textView,activity))
                    },
                )

                return
            },
            )
            return
        }
    }
}
