/*
 * Applies one download progress report: it writes the whole-number percentage into the given
 * TextView. Once that value reaches 100, it opens MainActivity with an is_force_exit flag and
 * finishes the update screen. If either count is null, it does nothing.
 */
package com.zaldebex.health.modules.dialog

import android.content.Intent
import android.util.Log
import android.widget.TextView
import com.zaldebex.health.modules.main.MainActivity
import debug.DebugConfig

class DownloadProgressRunnable(
    val process: Long?,
    val total: Long?,
    val textView: TextView?,
    val activity: UpdateActivity
) : Runnable {
    override fun run() {
        if (process != null && total != null) {
            // Multiplying before dividing keeps precision: 512 of 2048 bytes gives 51200 / 2048 =
            // 25.0, which truncates to 25.
            val percentage = (process * 100).toFloat() / total
            val topPercentage = percentage.toInt()

            if (DebugConfig.debug) Log.d("Log", "" + topPercentage)

            textView?.text = "$topPercentage%"

            if (topPercentage >= 100) {
                // Skipped once finishing has begun, so a later report that is also at 100 does not
                // start MainActivity twice.
                if (!activity.isFinishing) {
                    // 如果活动没有完成，跳转到 MainActivity
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.putExtra("is_force_exit", true)
                    activity.startActivity(intent)

                    // 结束当前活动
                    activity.finish()
                }
            }
        }
    }
}
