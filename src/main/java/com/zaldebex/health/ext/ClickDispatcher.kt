package com.zaldebex.health.ext

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.bigkoo.pickerview.listener.CustomListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zaldebex.health.modules.jaundice.ui.JaundiceRecordDetailActivity
import com.zaldebex.health.modules.my.adapter.MyJaundiceRecordListAdapter
import com.zaldebex.health.modules.my.data.RecordJaundiceItem
import com.zaldebex.health.modules.my.fragment.RecordFragment
import com.netease.yunxin.kit.chatkit.ui.R
import kotlin.jvm.internal.Ref

/**
 * Shared listener for several screens.
 */
class ClickDispatcher(
    val kind: Int,
    val owner: Any,
    val extra: Any
) : CustomListener, OnItemChildClickListener {

    override fun customLayout(view: View?) {
        @Suppress("UNCHECKED_CAST")
        val tool = owner as () -> Unit
        val bottomView = extra as Ref.ObjectRef<*>
        val closeView = view?.findViewById<ImageView>(R.id.iv_close)
        // Kind 2 runs the action first, then dismisses the CustomPopup held in bottomView.
        closeView?.setOnClickListener(DialogActionClickListener(tool, bottomView, 2))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val frag = owner as RecordFragment
        val hostAdapter = extra as MyJaundiceRecordListAdapter
        // Clicks on other child views are ignored.
        when (view.id) {
            R.id.content_layout -> {
                val item = hostAdapter.getItem(position) as RecordJaundiceItem
                frag.openJaundiceRecord(item.id)
            }
            R.id.state_btn -> {
                val item = hostAdapter.getItem(position) as RecordJaundiceItem
                val status = item.status
                val enterDetail = frag.isEnterDetail
                // A null isEnterDetail counts as true, so the detail screen opens unless the flag
                // is exactly false.
                if (enterDetail == null || enterDetail != false) {
                    val appContext = frag.requireContext()
                    JaundiceRecordDetailActivity.launch(
                        appContext, item.babyId, status, item.id)
                } else if (status != null && status == 1) {
                    frag.openJaundiceRecord(item.id)
                } else {
                    val appContext = frag.requireContext()
                    // The application context is used so the toast does not hold a reference to
                    // the fragment.
                    val applicationContext = appContext.applicationContext
                    Toast.makeText(applicationContext, "正在解读中，暂无报告", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
