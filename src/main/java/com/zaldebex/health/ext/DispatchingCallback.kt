/*
 * Serves as a single listener for several callback interfaces: list item and child clicks, a
 * picker's custom layout and option selection, and forward and result callbacks from the chat
 * library. Its state is the kind code plus two untyped slots, first and second, and each callback
 * casts those slots to the types it expects. The caller must therefore fill them to match the one
 * interface the instance is registered for. Only the two item-click handlers branch on kind; the
 * other callbacks read first and second directly, and a slot of the wrong type throws
 * ClassCastException when the callback runs.
 */
package com.zaldebex.health.ext

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.Hospital
import com.zaldebex.health.modules.dialog.adapter.DialogRemarkItemAdapter
import com.zaldebex.health.modules.fetalHeart.ui.MonitorRecordDetailActivity
import com.zaldebex.health.modules.fetalHeart.ui.MonitorSoundRecordDetailActivity
import com.zaldebex.health.modules.fetalHeart.ui.ReportActivity
import com.zaldebex.health.modules.home.data.UserMainInfo
import com.zaldebex.health.modules.hospital.adapter.HospitalListAdapter
import com.zaldebex.health.modules.hospital.data.HospitalItemInfo
import com.zaldebex.health.modules.hospital.ui.SearchHospitalActivity
import com.zaldebex.health.modules.main.MainActivity
import com.zaldebex.health.modules.mall.adapter.OrderListAdapter
import com.zaldebex.health.modules.mall.fragment.OrderFragment
import com.zaldebex.health.modules.my.adapter.FeedTypeGridAdapter
import com.zaldebex.health.modules.my.adapter.MyFetalRecordListAdapter
import com.zaldebex.health.modules.my.data.RecordMonitorItem
import com.zaldebex.health.modules.my.fragment.RecordFragment
import com.zaldebex.health.modules.my.ui.MyFeedBackActivity
import com.zaldebex.health.modules.my.ui.MySoundReportActivity
import com.zaldebex.health.modules.my.viewmodel.MyFeedBackViewModel
import com.netease.nimlib.team.TeamDBHelperV2
import com.netease.yunxin.kit.chatkit.ui.R
import com.netease.yunxin.kit.chatkit.ui.`fun`.FunChatMessageForwardConfirmDialog
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.FunCollectionActivity
import kotlin.jvm.internal.Ref
import java.util.concurrent.Semaphore

/**
 * first and second are fixed at construction, and their meaning changes per callback: for example
 * an adapter and its activity for item clicks, or a lambda and its list for option selection.
 */
class DispatchingCallback(val kind: Int, val first: Any?, val second: Any?) :
    OnItemClickListener, CustomListener, OnOptionsSelectListener, OnItemChildClickListener,
    com.netease.nimlib.push.net.lbs.a_2.a_3,
    com.netease.nimlib.m.f_2.a_2<Any?>,
    FunChatMessageForwardConfirmDialog.ForwardCallback {

    /**
     * Uses kind 1, which onItemClick and onItemChildClick never match, so this instance must only
     * be used as a CustomListener.
     */
    constructor(negativeAction: () -> Unit, bottomView: Ref.ObjectRef<*>) : this(1, bottomView, negativeAction)

    override fun customLayout(view: View?) {
        // The secondary constructor stores the ref in first and the lambda in second, which is the
        // order these casts expect.
        val negativeAction = second as () -> Unit
        val bottomView = first as Ref.ObjectRef<*>
        // If view is null or the layout has no iv_close, the ?. calls skip attaching the click
        // listener.
        val closeView = view?.findViewById<ImageView>(R.id.iv_close)
        closeView?.setOnClickListener(
            DialogActionClickListener(
                negativeAction,
                bottomView,
                0
            )
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                // Kind 0: the ref's element must be a MutableList<Boolean> with one entry per row.
                // The entry at position is flipped, so [false, true] clicked at 0 becomes [true,
                // true], and only that row is rebound. A position past the list end throws
                // IndexOutOfBoundsException.
                val selectList = first as Ref.ObjectRef<*>
                val remarkAdapter = second as DialogRemarkItemAdapter
                (selectList.element as MutableList<Boolean>)[position] =
                    !(selectList.element as MutableList<Boolean>)[position]
                remarkAdapter.notifyItemChanged(position)
            }
            3 -> {
                val hospitalAdapter = first as HospitalListAdapter
                val activity = second as SearchHospitalActivity
                SearchHospitalActivity.FIRST_PAGE
                // Kind 3: the item is cast to a nullable HospitalItemInfo, so a null item still
                // produces a Hospital whose fields are all null, and that Hospital is posted.
                val hospital = hospitalAdapter.getItem(position) as HospitalItemInfo?
                val userMainInfoHospital = UserMainInfo.Hospital(
                    hospital?.address,
                    hospital?.area,
                    hospital?.city,
                    hospital?.description,
                    hospital?.distance,
                    hospital?.hospitalLevel,
                    hospital?.hospitalName,
                    hospital?.hospitalType,
                    hospital?.id,
                    hospital?.imgUrl,
                    hospital?.latitude,
                    hospital?.longitude,
                    hospital?.phone,
                    hospital?.province,
                    hospital?.status
                )
                // postValue delivers the event to observers later on the main thread, not within
                // this call.
                App.appViewModel.hospitalEvent.postValue(Hospital(userMainInfoHospital))


                // MainActivity is started with no extras or flags, so the selected hospital
                // reaches it only through the posted event.
                val intent = Intent(activity, MainActivity::class.java)
                activity.startActivity(intent)
            }
            else -> {
                // Any other kind expects the feedback-type grid adapter in first and the feedback
                // activity in second.
                val typeAdapter = first as FeedTypeGridAdapter
                val feedBackActivity = second as MyFeedBackActivity
                MyFeedBackActivity.DEFAULT_INDEX
                // The grid's selected index and the view model's feedbackTypeItem come from the
                // same position, so babyFeedTypeList must be index-aligned with the grid.
                // notifyDataSetChanged rebinds every cell, so the previously selected cell is
                // redrawn too.
                typeAdapter.selectedPosition = position
                (feedBackActivity.mViewModel as MyFeedBackViewModel).feedbackTypeItem.set(
                    (feedBackActivity.mViewModel as MyFeedBackViewModel).babyFeedTypeList[position]
                )
                typeAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onOptionsSelect(position: Int, otherPosition: Int) {
        // Only the first-column index is used and otherPosition is ignored. With second = ["A",
        // "B"] and position 1, the lambda in first receives ("B", 1).
        val callback = first as (Any?, Int) -> Unit
        val listOne = second as List<*>
        callback(listOne[position], position)
    }

    override fun callback(result: Any?) {
        // first supplies the key and second the map of Long values, and result must be a
        // collection of strings. All three go unchanged to TeamDBHelperV2.queryTeamTimeTagMapById.
        val key = first as String
        val values = second as Map<String, Long>
        val items = result as Collection<String>
        TeamDBHelperV2.queryTeamTimeTagMapById(items, key, values)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            4 -> {
                // Kind 4 forwards the same adapter, view and position to the fragment's own
                // onItemChildClick.
                val fragment = first as OrderFragment
                val orderAdapter = second as OrderListAdapter
                fragment.onItemChildClick(adapter, view, position)
            }
            else -> {
                // Every other kind expects the record list adapter in first and the record
                // fragment in second. It branches on which child view was clicked, and clicks on
                // any other child id do nothing.
                val recordAdapter = first as MyFetalRecordListAdapter
                val recordFragment = second as RecordFragment
                RecordFragment.ZERO
                when (view.id) {
                    com.zaldebex.health.R.id.iv_play -> {
                        // Only an explicit false takes this report path; any other value goes to
                        // the detail branch below.
                        if (recordFragment.isEnterDetail == false) {
                            val status =
                                (recordAdapter.getItem(position) as RecordMonitorItem).status
                            // Status 1 opens a report screen chosen by recordType: 1 opens
                            // ReportActivity with the id under extra_record_id, and 2 opens
                            // MySoundReportActivity with the id under record_id. Any other
                            // recordType does nothing.
                            if (status == 1) {
                                if (recordFragment.recordType == 1) {
                                    val context = recordFragment.requireContext()
                                    val intent = Intent(
                                        context,
                                        ReportActivity::class.java
                                    )
                                    intent.putExtra(
                                        "extra_record_id",
                                        (recordAdapter.getItem(position) as RecordMonitorItem).id
                                    )
                                    context.startActivity(intent)
                                } else if (recordFragment.recordType == 2) {
                                    val context = recordFragment.requireContext()
                                    val intent = Intent(
                                        context,
                                        MySoundReportActivity::class.java
                                    )
                                    intent.putExtra(
                                        "record_id",
                                        (recordAdapter.getItem(position) as RecordMonitorItem).id
                                    )
                                    context.startActivity(intent)
                                }
                            } else if (status?.equals(-1) == true) {
                                Toast.makeText(
                                    recordFragment.requireContext().applicationContext,
                                    "请先上传记录",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    recordFragment.requireContext().applicationContext,
                                    "正在解读中，暂无报告",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            val item = recordAdapter.getItem(position) as RecordMonitorItem
                            // In detail mode any status but -1, including null, opens the detail
                            // screen; an un-uploaded record is uploaded instead.
                            if (item.status != -1) {
                                if (recordFragment.recordType == 1) {
                                    // The detail screens start from the adapter's context, while
                                    // the report screens use the fragment's requireContext, which
                                    // throws if the fragment is detached.
                                    val context = recordAdapter.context
                                    val intent =
                                        Intent(context, MonitorRecordDetailActivity::class.java)
                                    intent.putExtra(
                                        "record_id",
                                        (recordAdapter.getItem(position) as RecordMonitorItem).id
                                    )
                                    // recordType!! cannot throw here because this branch already
                                    // matched recordType == 1, and that value is passed on as
                                    // monitorType.
                                    intent.putExtra(
                                        "monitorType",
                                        recordFragment.recordType!!
                                    )
                                    context.startActivity(intent)
                                } else if (recordFragment.recordType == 2) {
                                    val context = recordAdapter.context
                                    val intent =
                                        Intent(
                                            context,
                                            MonitorSoundRecordDetailActivity::class.java
                                        )
                                    intent.putExtra(
                                        "record_id",
                                        (recordAdapter.getItem(position) as RecordMonitorItem).id
                                    )
                                    intent.putExtra(
                                        "monitorType",
                                        recordFragment.recordType!!
                                    )
                                    context.startActivity(intent)
                                }

                            } else {
                                recordFragment.uploadMonitorData(item)
                            }
                        }

                    }
                    // Unlike the play button, this branch ignores isEnterDetail. Any status other
                    // than -1 opens the report, including statuses that show a toast on the play
                    // button.
                    com.zaldebex.health.R.id.tv_report -> {
                        // When status is -1 there is no report to open, so that item is uploaded.
                        val item1 = recordAdapter.getItem(position) as RecordMonitorItem
                        if (item1.status != -1) {
                            if (recordFragment.recordType == 1) {
                                val context = recordFragment.requireContext()
                                val intent = Intent(
                                    context,
                                    ReportActivity::class.java
                                )
                                intent.putExtra(
                                    "extra_record_id",
                                    (recordAdapter.getItem(position) as RecordMonitorItem).id
                                )
                                context.startActivity(intent)
                            } else if (recordFragment.recordType == 2) {
                                val context = recordFragment.requireContext()
                                val intent = Intent(
                                    context,
                                    MySoundReportActivity::class.java
                                )
                                intent.putExtra(
                                    "record_id",
                                    (recordAdapter.getItem(position) as RecordMonitorItem).id
                                )
                                context.startActivity(intent)
                            }
                        } else {
                            recordFragment.uploadMonitorData(item1)
                        }
                    }
                }
            }
        }

    }

    override fun onForward(input: String?) {
        // first must be the collection activity and second the selected list, and input is passed
        // through even when null.
        val activity = first as FunCollectionActivity
        val selected = second as ArrayList<*>
        FunCollectionActivity.h(activity, selected, input)
    }

    override fun onObtainedSupportive(supportive: Boolean?) {
        // first must be an Array<Boolean?> and second a Semaphore; both are handed to a_2.b
        // together with supportive, which may be null.
        val results = first as Array<Boolean?>
        val semaphore = second as Semaphore
        com.netease.nimlib.push.net.lbs.a_2.b(results, semaphore, supportive)
    }
}
