package com.zaldebex.health.modules.fetalHeart.ui

import android.content.Intent
import android.view.View
import com.zaldebex.health.modules.my.ui.MySoundReportActivity
import kotlin.jvm.internal.Ref

/**
 * Opens the report screen for the record held in recordId; reportType picks which screen and which
 * extra key is used.
 */
class SoundRecordReportClickListener(val activity: MonitorSoundRecordDetailActivity, val recordId: Ref.ObjectRef<*>) : View.OnClickListener {

    override fun onClick(view: View) {
        val reportType = activity.reportType
        if (reportType == 1) {
            val intent = Intent(activity, ReportActivity::class.java)
            intent.putExtra("extra_record_id", recordId.element as String?)
            activity.startActivity(intent)
        } else if (reportType == 2) {
            val intent = Intent(activity, MySoundReportActivity::class.java)
            intent.putExtra("record_id", recordId.element as String?)
            activity.startActivity(intent)
        }
    }

}
