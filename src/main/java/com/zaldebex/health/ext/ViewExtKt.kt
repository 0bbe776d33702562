package com.zaldebex.health.ext

import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import click.ConfirmClickListener
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.contrarywind.view.WheelView
import com.zaldebex.health.base.App
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.modules.hospital.ui.CountMoveActivity
import com.zaldebex.health.modules.jaundice.ui.JaundiceBleDeviceListActivity
import com.netease.yunxin.kit.contactkit.ui.R
import filter.CharInputFilter
import filter.InputTextFilter
import popup.CustomPopup

import java.util.Calendar
import java.util.Date

import kotlin.jvm.internal.Ref

/**
 * @desc    View 的扩展函数
 */

fun TextView.ellipsizeTextView() {
    val mIsEllipsized = true
    val layout = layout
    println("layout是$layout")
    val observer = viewTreeObserver
    // 监听视图树中全局布局情况变换，void onGlobalLayout()方法会被调用
    observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        // The flag starts true and is cleared after the first truncation, so later layout passes
        // caused by setting the text do not shorten it again.
        private var mIsGlobalLayout = mIsEllipsized
        override fun onGlobalLayout() {
            if (!mIsGlobalLayout) {
                return
            }
            // The layout is read inside the callback because it can still be null when the
            // function runs, before the view has been measured.
            val re = this@ellipsizeTextView.layout
            println("layout2是$re")
            if (re != null) {
                var lines: Int = re.lineCount
                // A single line is never truncated here, so only text that spans two or more lines
                // is checked.
                if (lines < 2) {
                    return
                }
                // Moves to the index of the last line, the only one whose ellipsis count is
                // checked.
                lines--
                var overFlowCount: Int = re.getEllipsisCount(lines)
                if (overFlowCount == 0) {
                    return
                }
                val string = text.toString()
                // The cut-off keeps the visible end of the last line minus its ellipsis count and
                // one more character, to make room for the appended "...". For example, a visible
                // end of 40 with an ellipsis count of 5 keeps characters 0 to 33.
                val substring = string.substring(
                    0, re.getLineVisibleEnd(lines) - re.getEllipsisCount(lines) - 1
                )
                // The length is only reported when characters were actually dropped, so an
                // untouched note sends no update.
                if (substring.length < string.length) {
                    //宝宝备注字数有改变
                    App.appViewModel.babyChangeTextLength.value = substring.length
                }
                text = "$substring..."
                mIsGlobalLayout = false
            }
        }
    })
}

/**
 * 显示胎心记录单日详情dialog
 */
fun AppCompatActivity.showFetalHeartRecordShort(
    title: String? = null,
    content: String? = null,
    positiveAction: (String) -> Unit = {},
    negativeAction: () -> Unit = {},
    isNotAbnormal: Int = 1,
) {

    // The dialog is held in a reference so that the click listeners built below can dismiss the
    // same instance.
    val mMaterialDialog = Ref.ObjectRef<MaterialDialog?>()
    //默认点击对话框以外区域可以消失
    val dialog = MaterialDialog(this, ModalDialog)
    dialog.setCancelable(true)
    dialog.cornerRadius(res = 2131165840)
    d.a_2.a(dialog, 2131558566, true, false, 42)
    val dialogLayout: DialogLayout = dialog.view
    dialogLayout.debugMode = false
    dialog.lifecycleOwner(this)
    mMaterialDialog.element = dialog
    val color = resources.getColor(2131099831)
    val dimension = resources.getDimension(2131165840)
    dialog.dialogBehavior.setBackgroundColor(dialogLayout, color, dimension)
    mMaterialDialog.element?.let { element ->
        val customView = d.a_2.b(element)
        val cancel = customView.findViewById<TextView>(2131363037)
        val line = customView.findViewById<View>(2131363357)
        val submit = customView.findViewById<TextView>(2131363186)
        val cancel_pop = Ref.ObjectRef<View>()
        cancel_pop.element = customView.findViewById(2131362297)
        val submit_pop = Ref.ObjectRef<View>()
        submit_pop.element = customView.findViewById(2131363176)
        val add_top_image = customView.findViewById<TextView>(com.netease.yunxin.kit.conversationkit.ui.R.id.tv_title)
        // When isNotAbnormal is 0 the cancel button and its divider are hidden, which leaves
        // submit as the only action.
        if (isNotAbnormal == 0) {
            cancel.visibility = View.GONE
            line.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(title)) {
            add_top_image.text = title
        }
        // The content goes into the cancel view's text, and it is only set when non-empty so the
        // layout's default stays otherwise.
        if (!TextUtils.isEmpty(content)) {
            cancel.text = content
        }
        // The listener receives the input view's reference so that it can read the typed text when
        // submit is pressed.
        submit.setOnClickListener(FetalRecordConfirmClickListener(mMaterialDialog, positiveAction, cancel_pop))
        cancel.setOnClickListener(DialogButtonClickListener2(mMaterialDialog, negativeAction, 0))
        (cancel_pop.element as EditText).apply {
            // 设置可输入内容的长度限制
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(300), CharInputFilter(), InputTextFilter())
            // 设置输入内容监听，并显示当前输入内容长度
            addTextChangedListener(CharCountWatcher(submit_pop))
        }
    }
    // 展开Dialog
    mMaterialDialog.element!!.show()
}

/**
 * 显示胎心记录单日详情dialog
 */
fun AppCompatActivity.showFetalHeartRecordDialog(
    type: Int,
    positiveAction: () -> Unit) {

    val mMaterialDialog = Ref.ObjectRef<MaterialDialog?>()

    //默认点击对话框以外区域可以消失
    val dialog = MaterialDialog(this, ModalDialog)
    dialog.setCancelable(true)
    dialog.cornerRadius(res = 2131165840)
    // Type 2 picks its own layout, and every other value, including 1, falls back to the same
    // default layout.
    d.a_2.a(dialog, if (type == 1) 2131558567 else if (type == 2) 2131558575 else 2131558567, false, false, 42)
    val dialogLayout: DialogLayout = dialog.view
    dialogLayout.debugMode = false
    dialog.lifecycleOwner(this)
    mMaterialDialog.element = dialog
    val color = resources.getColor(2131099831)
    val dimension = resources.getDimension(2131165840)
    dialog.dialogBehavior.setBackgroundColor(dialogLayout, color, dimension)
    mMaterialDialog.element?.let { element ->
        val submit = d.a_2.b(element).findViewById<TextView>(2131363132)
        submit.setOnClickListener(DialogButtonClickListener(mMaterialDialog, positiveAction, 1))
    }
    // 展开 Dialog
    mMaterialDialog.element!!.show()
}

/**
 * 显示黄疸仪操作说明弹框
 */
fun JaundiceBleDeviceListActivity.showJaundiceDeviceExplainDialog() {
    val negativeAction: () -> Unit = {}
    val mBottomSheet = Ref.ObjectRef<CustomPopup>()
    val callback = DispatchingCallback(negativeAction, mBottomSheet)
    val popup = CustomPopup(this)
    popup.layoutRes = 2131558733
    popup.viewBinder = callback
    popup.build()
    mBottomSheet.element = popup
    popup.show()
}

/**
 * 心率仪操作说明弹框
 */
fun BaseActivity.showFetalDeviceExplainDialog(type: Int = 1) {
    val negativeCallback: () -> Unit = {}
    val bottomSheet = Ref.ObjectRef<CustomPopup?>()
    // If type is neither 1 nor 2, no popup is built, the element stays null and nothing is shown.
    val callback = ExplainDialogCallback(0, negativeCallback, bottomSheet)
    when (type){
        1 -> {
            val popup = CustomPopup(this)
            popup.layoutRes = 2131558565
            popup.viewBinder = callback
            popup.build()
            bottomSheet.element = popup
        }
        2 -> {
            val popup = CustomPopup(this)
            popup.layoutRes = 2131558574
            popup.viewBinder = callback
            popup.build()
            bottomSheet.element = popup
        }
    }
    bottomSheet.element?.show()
}

/**
 * 显示操作说明弹框
 */
fun CountMoveActivity.showMovementExplainDialog() {
    val negativeCallback: () -> Unit = {}
    val bottomSheet = Ref.ObjectRef<CustomPopup>()
    val callback = AdapterItemClickListener(0, negativeCallback, bottomSheet)
    val popup = CustomPopup(this)
    popup.layoutRes = 2131558708
    popup.viewBinder = callback
    popup.build()
    bottomSheet.element = popup
    popup.show()
}

/**
 * 显示备注
 */
fun BaseActivity.showEditRemarkDialog(positiveAction: ((String) -> Unit)?, sheet: BottomSheet, text: String?) {
    val negativeAction: () -> Unit = {}
    val mMaterialDialog = MaterialDialog(this, sheet)
    d.a_2.a(mMaterialDialog, 2131558759, false, true, 34)
    mMaterialDialog.view.debugMode = false
    mMaterialDialog.lifecycleOwner(this)
    mMaterialDialog.cornerRadius(res = 2131165841)
    val customView = d.a_2.b(mMaterialDialog)
    val cancel = customView.findViewById<TextView>(R.id.tv_cancel)
    val submit = customView.findViewById<TextView>(2131363267)
    val et_remark = Ref.ObjectRef<View>()
    et_remark.element = customView.findViewById(2131362297)
    val tv_char_count = Ref.ObjectRef<View>()
    tv_char_count.element = customView.findViewById(2131363176)
    // Existing text is only placed in the field when it is non-empty, so the layout's hint stays
    // visible for a new remark.
    if (!text.isNullOrEmpty()){
        (et_remark.element as EditText).setText(text)
    }
    cancel.setOnClickListener(CancelClickListener(negativeAction, mMaterialDialog, 2))
    submit.setOnClickListener(ConfirmClickListener(positiveAction, et_remark, 1, mMaterialDialog))
    (et_remark.element as EditText).apply {
        // 设置可输入内容的长度限制
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100), CharInputFilter(), InputTextFilter())
        // 设置输入内容监听，并显示当前输入内容长度
        addTextChangedListener(CounterTextWatcher(tv_char_count))
    }
    mMaterialDialog.show()
}

/**
 * 显示日期、时间选择
 */
fun AppCompatActivity.showDataDialog(
        title: String? = null,
        startTime: Calendar? = null,
        endTime: Calendar? = null,
        initTime: Calendar? = null,
        optionCallback: ((Date) -> Unit)?
        , positiveAction: () -> Unit = {}
        , negativeAction: () -> Unit = {}
    ,isDay: Boolean = false) {
    // The picker is referenced before it exists so the layout binder can act on it once it is
    // built.
    val pickerRef = Ref.ObjectRef<o1.a_2>()
    val timeSelectListener = com.airbnb.lottie.c(2, optionCallback)
    val layoutBinder = PickerLayoutBinder(title, negativeAction, pickerRef, positiveAction, 0)
    val options = l1.a_2(2)
    options.r = this
    options.b = timeSelectListener
    options.p = 2131558879
    options.c = layoutBinder
    options.s = title
    options.g = startTime
    options.h = endTime
    options.i = initTime
    options.t = 2.2f
    options.j = "年"
    options.k = "月"
    options.l = "日"
    options.m = "时"
    options.n = "分"
    options.o = "秒"
    options.y = 5
    // 依次为年、月、日、时、分、秒是否显示
    options.f = if (isDay) {
        booleanArrayOf(true, true, true, true, true, false)
    } else {
        booleanArrayOf(true, true, true, false, false, false)
    }
    val picker: o1.a_2 = o1.e_2(options)
    pickerRef.element = picker
    picker.e()
}

/**
 * 显示选项选择
 */
fun AppCompatActivity.showOptionDialog(title: String?
                              , textList: ArrayList<String>?
                           , index: Int?
                            , optionCallback: ((Int, String) -> Unit)?) {
    val positiveAction: () -> Unit = {}
    val negativeAction: () -> Unit = {}
    val pickerRef = Ref.ObjectRef<o1.d_2<String>>()
    val selectCallback = DispatchingCallback(2, optionCallback, textList)
    val layoutBinder = PickerLayoutBinder(title, negativeAction, pickerRef, positiveAction, 1)
    val options = l1.a_2(1)
    options.r = this
    options.a = selectCallback
    options.p = 2131558878
    options.c = layoutBinder
    options.s = title
    options.y = 5
    options.t = 2.2f
    options.v = true
    options.x = WheelView.DividerType.FILL
    options.u = true
    val picker = o1.d_2<String>(options)
    pickerRef.element = picker
    // The initial selection is index, or the first item when index is null.
    picker.e.d = index ?: 0
    picker.f()
    val pickerView = pickerRef.element
    val wheelOptions = pickerView.m
    // Only the first wheel gets data, so the second and third item lists are cleared and those
    // wheels are hidden below.
    wheelOptions.d = textList
    wheelOptions.e = null
    wheelOptions.f = null
    val firstWheel = wheelOptions.a
    firstWheel.adapter = c0.a_2(2, textList)
    firstWheel.currentItem = 0
    val secondItems = wheelOptions.e
    val secondWheel = wheelOptions.b
    // A second or third wheel adapter is only built when its item list is non-null, so with null
    // lists the wheels keep their current adapters.
    if (secondItems != null) {
        secondWheel.adapter = c0.a_2(2, secondItems[0] as List<*>)
    }
    secondWheel.currentItem = secondWheel.currentItem
    val thirdItems = wheelOptions.f
    val thirdWheel = wheelOptions.c
    if (thirdItems != null) {
        thirdWheel.adapter = c0.a_2(2, (thirdItems[0] as List<*>)[0] as List<*>)
    }
    thirdWheel.currentItem = thirdWheel.currentItem
    firstWheel.setIsOptions(true)
    secondWheel.setIsOptions(true)
    thirdWheel.setIsOptions(true)
    if (wheelOptions.e == null) {
        secondWheel.visibility = View.GONE
    } else {
        secondWheel.visibility = View.VISIBLE
    }
    if (wheelOptions.f == null) {
        thirdWheel.visibility = View.GONE
    } else {
        thirdWheel.visibility = View.VISIBLE
    }
    val firstWheelListener = o1.f_2(wheelOptions)
    wheelOptions.i = o1.g_2(wheelOptions)
    // The first wheel's selection listener is only attached when the options flag g is set.
    if (wheelOptions.g) {
        firstWheel.setOnItemSelectedListener(firstWheelListener)
    }
    pickerView.f()
    pickerRef.element.e()
}
