/*
 * Adapts lambdas to the picker library's CustomListener and the list dialog's
 * AlertItemClickListener: customLayout hands the inflated view to f, and onClick hands the chosen
 * item string to itemClick. Each secondary constructor fills one lambda and leaves the other a
 * no-op. An instance built for a picker layout therefore ignores item clicks, and one built for a
 * list dialog ignores layout binding.
 */
package com.zaldebex.health.ext

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.CustomListener
import com.netease.yunxin.kit.common.ui.dialog.AlertItemClickListener
import com.netease.yunxin.kit.common.ui.dialog.ListAlertDialog
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean
import com.netease.yunxin.kit.contactkit.ui.R
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationBaseFragment
import kotlin.jvm.internal.Ref

/**
 * The primary constructor is private, so instances come only from the two secondary constructors.
 */
class AlertDialogBinder private constructor(
    private var f: (View?) -> Unit,
    private var itemClick: (String?) -> Unit
) : CustomListener,
    AlertItemClickListener {

    // Binds the custom picker layout; kind 0 wires the time picker, any other kind the option picker
    constructor(
        title: String?,
        cancel: () -> Unit,
        dialog: Ref.ObjectRef<*>,
        send: () -> Unit,
        kind: Int
    ) : this(f = {
        val cancelTextView = it?.findViewById<TextView>(R.id.tv_cancel)
        val sendTextView = it?.findViewById<TextView>(R.id.tv_delete)
        val titleTextView =
            it?.findViewById<TextView>(com.zaldebex.health.R.id.tv_title)
        titleTextView?.text = title
        if (kind == 0) {
            cancelTextView?.setOnClickListener(DialogButtonClickListener(cancel, dialog, 2))
            // The secondary DialogButtonClickListener2 constructor maps this to kind 2, so
            // TimePickerView.returnData runs before send and the picker is dismissed after it.
            // dialog.element is read at tap time, so the picker can be stored in it after this
            // binder is built.
            sendTextView?.setOnClickListener(DialogButtonClickListener2(dialog, send, 2))
        } else {
            cancelTextView?.setOnClickListener(DialogActionClickListener(cancel, dialog, 1))
            sendTextView?.setOnClickListener(DialogButtonClickListener(dialog, send, 3))
        }
    }, itemClick = {})


    /**
     * For a list alert dialog, each item click passes the fragment, conversation, bean, dialog and
     * chosen item string to ConversationBaseFragment.m.
     */
    constructor(
        inputContent: ConversationBaseFragment,
        conversation: ConversationBean,
        bean: BaseBean,
        dialog: ListAlertDialog): this(
        f = {},
        itemClick = {
            ConversationBaseFragment.m(inputContent, conversation, bean, dialog, it)
        }
    )

    override fun customLayout(view: View?) {
        f.invoke(view)
    }

    override fun onClick(item: String?) {
        itemClick.invoke(item)
    }
}
