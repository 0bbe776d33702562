/*
 * Loads a report and its PDF. The report detail is fetched by the extra_record_id extra, the
 * detail response is passed to downLoadPDFByOkhttp, and the resulting bytes go to a
 * ReportMonitorTask with mode 0 on the UI thread.
 */
package com.zaldebex.health.modules.fetalHeart.ui

import android.os.Bundle
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.FetalActivityReportBinding
import com.zaldebex.health.modules.fetalHeart.viewmodel.ReportViewModel
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.showLoadingDialog

class ReportActivity : BaseActivity<ReportViewModel, FetalActivityReportBinding>(
    R.layout.fetal_activity_report) {

    companion object {
        const val defaultIndex: Int = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            val reportId = intent.getStringExtra("extra_record_id")
            showLoadingDialog(this@ReportActivity, "")
            // The download's second callback only closes the loading dialog, and
            // getReportDetailForApp gets just one callback here.
            mViewModel.getReportDetailForApp(reportId, { resp ->
                mViewModel.downLoadPDFByOkhttp(resp, { bytes ->
                    runOnUiThread(
                        ReportMonitorTask(
                            this@ReportActivity,
                            bytes,
                            0
                        )
                    )
                },{
                    dismissLoadingDialog()
                })

            })
        }

    }
}
