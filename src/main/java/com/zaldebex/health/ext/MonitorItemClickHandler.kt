/*
 * Serves three listener roles from one class, and each role reads first, second and third as
 * different types: a two-column option picker, child clicks on monitor record rows, and a team
 * creation result. onOptionsSelect looks up the chosen entries in two lists and passes them to a
 * callback. onItemChildClick opens the detail or report screen, based on a shared flag and the
 * record status. onResult forwards everything to FunCreateTeamFactory.a. An instance must be built
 * with the types of its registered role, or the casts fail at call time.
 */
package com.zaldebex.health.ext

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zaldebex.health.R
import com.zaldebex.health.modules.fetalHeart.adapter.MonitorListAdapter
import com.zaldebex.health.modules.fetalHeart.data.MonitorItemInfo
import com.zaldebex.health.modules.fetalHeart.ui.MonitorRecordDetailActivity
import com.zaldebex.health.modules.fetalHeart.ui.MonitorRecordListActivity
import com.zaldebex.health.modules.fetalHeart.ui.ReportActivity
import com.netease.yunxin.kit.conversationkit.ui.`fun`.FunCreateTeamFactory
import com.netease.yunxin.kit.corekit.model.ResultInfo
import com.netease.yunxin.kit.corekit.model.ResultObserver

import java.io.Serializable

import kotlin.jvm.internal.Ref

// Shared handler: option pair selection, monitor record child clicks and team creation results.
class MonitorItemClickHandler(
    val first: Any,
    val second: Any,
    val third: Serializable,
) : OnOptionsSelectListener, OnItemChildClickListener, ResultObserver<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onOptionsSelect(optionOne: Int, optionTwo: Int) {
        val callback = first as (Any?, Int, Any?, Int) -> Unit
        val listOne = second as List<Any?>
        val listTwo = third as List<Any?>
        // Picks both entries by index. For example, options 1 and 0 call callback(listOne[1], 1,
        // listTwo[0], 0), and an index past either list throws.
        callback.invoke(listOne[optionOne], optionOne, listTwo[optionTwo], optionTwo)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = first as MonitorRecordListActivity
        val recordAdapter = second as MonitorListAdapter
        @Suppress("UNCHECKED_CAST")
        val isEnterDetail = third as Ref.ObjectRef<Boolean?>
        when (view.id) {
            R.id.ll_content -> {
                // Null counts as true, so the detail page opens unless the flag was set to false.
                if(isEnterDetail.element == null || isEnterDetail.element!!) {
                    val context = recordAdapter.context
                    val id = (recordAdapter.getItem(position) as MonitorItemInfo).id
                    // Passes the activity's monitorType along, so the detail screen uses the same
                    // monitor type as the list.
                    val count = activity.monitorType
                    context.startActivity(Intent(context, MonitorRecordDetailActivity::class.java).apply {
                        putExtra("record_id", id)
                        putExtra("monitorType", count)
                    })
                } else {
                    val status = (recordAdapter.getItem(position) as MonitorItemInfo).status
                    // Only status 1 opens the report. A null or any other status shows a short
                    // toast saying the report is still being interpreted.
                    if(status != null && status == 1) {
                        val id = (recordAdapter.getItem(position) as MonitorItemInfo).id
                        activity.startActivity(Intent(activity, ReportActivity::class.java).apply {
                            putExtra("extra_record_id", id)
                        })
                    } else {
                        Toast.makeText(activity.applicationContext,"正在解读中，暂无报告", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // The download button opens the report directly, without the status check that row
            // taps use.
            R.id.tv_download -> {
                val id = (recordAdapter.getItem(position) as MonitorItemInfo).id
                activity.startActivity(Intent(activity, ReportActivity::class.java).apply {
                    putExtra("extra_record_id", id)
                })
            }
        }
    }

    override fun onResult(info: ResultInfo<Any?>) {
        FunCreateTeamFactory.a(first as String, second as Context, third as ArrayList<*>, info)
    }
}
