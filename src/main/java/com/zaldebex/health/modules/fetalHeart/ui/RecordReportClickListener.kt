/*
 * Opens the report for a record on click. monitorType 1 starts ReportActivity with the id under
 * extra_record_id, 2 starts MySoundReportActivity under record_id, and any other value does
 * nothing. A null id is passed on as is.
 */
package com.zaldebex.health.modules.fetalHeart.ui

import android.content.Intent
import android.view.View
import com.zaldebex.health.modules.my.ui.MySoundReportActivity

class RecordReportClickListener(val activity: MonitorRecordDetailActivity, val recordId: String?) : View.OnClickListener {

    override fun onClick(view: View) {
        val reportType = activity.monitorType
        if (reportType == 1) {
            val intent = Intent(activity, ReportActivity::class.java)
            intent.putExtra("extra_record_id", recordId)
            activity.startActivity(intent)
        } else if (reportType == 2) {
            val intent = Intent(activity, MySoundReportActivity::class.java)
            intent.putExtra("record_id", recordId)
            activity.startActivity(intent)
        }
    }

}
