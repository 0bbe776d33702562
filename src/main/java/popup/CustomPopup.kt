/*
 * Bottom-sheet style dialog. Set layoutRes and, optionally, viewBinder; show then builds the
 * dialog on first use. build inflates the layout, lets viewBinder wire its views and keeps the
 * view in contentView.
 */
package popup

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.bigkoo.pickerview.listener.CustomListener

/**
 * 底部弹窗：加载 layoutRes，交给 viewBinder 绑定控件后，从屏幕底部弹出
 */
class CustomPopup(val activity: Activity) {

    var layoutRes: Int = 0
    var viewBinder: CustomListener? = null
    var contentView: View? = null
        private set
    private var dialog: Dialog? = null

    fun build(): CustomPopup {
        // layoutRes must name a layout before this call; the default 0 names none.
        val view = LayoutInflater.from(activity).inflate(layoutRes, null, false)
        contentView = view
        viewBinder?.customLayout(view)
        dialog = Dialog(activity).apply {
            // This must come before setContentView, because Android rejects window features
            // requested after content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            setCancelable(true)
            window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setGravity(Gravity.BOTTOM)
                // The transparent background lets the layout draw its own shape, shown at full
                // width and content height at the bottom of the screen.
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        return this
    }

    fun show() {
        if (dialog == null) {
            build()
        }
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    val isShowing: Boolean
        get() = dialog?.isShowing == true
}
