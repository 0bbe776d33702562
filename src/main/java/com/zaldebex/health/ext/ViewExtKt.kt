/*
 * Extension functions that build and show the app's dialogs, pickers and bottom sheets, plus small
 * view helpers for ellipsizing text, hiding the keyboard and reading the status bar height. Most
 * dialogs follow one path: create the dialog or popup, set its custom layout, look up views, wire
 * listeners, then show it. Listeners are handed a Ref.ObjectRef around the dialog or picker
 * instead of the object itself. The holder exists before the dialog and is filled once it is
 * built, and listeners read it later to dismiss it. Date and option choices share showDataDialog
 * and showOptionDialog, and the height and weight pickers share showRulerSheet.
 */
package com.zaldebex.health.ext

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.bigkoo.pickerview.view.WheelOptions
import com.contrarywind.view.WheelView
import com.gyf.immersionbar.ImmersionBar
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.a_2
import com.zaldebex.health.base.App
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.modules.hospital.ui.CountMoveActivity
import com.zaldebex.health.modules.jaundice.ui.JaundiceBleDeviceListActivity
import com.zaldebex.health.modules.mall.adapter.RenewalGoodsListAdapter
import com.zaldebex.health.modules.mall.data.RenewalGoods
import com.zaldebex.health.widgets.MyHorizontalScrollView
import com.zaldebex.health.widgets.RuleView
import com.netease.yunxin.kit.contactkit.ui.R
import filter.CharInputFilter as InputCharFilter
import filter.InputTextFilter
import popup.CustomPopup

import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

import kotlin.jvm.internal.Ref

/**
 * @desc    View 的扩展函数
 */

fun TextView.ellipsizeTextView() {
    // The flag is copied into the listener, which clears it after the first truncation so later
    // layout passes leave the text alone.
    val mIsEllipsized = true
    // Layout can still be null before the view is measured, which is why the truncation waits for
    // a global layout pass.
    val layout = layout
    println("layout是$layout")
    val observer = viewTreeObserver
    // 监听视图树中全局布局情况变换，void onGlobalLayout()方法会被调用
    observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        private var mIsGlobalLayout = mIsEllipsized
        // The listener is never removed and runs on every layout pass of the tree, so only the
        // flag stops repeated truncation.
        override fun onGlobalLayout() {
            if (!mIsGlobalLayout) {
                return
            }
            val textLayout = this@ellipsizeTextView.layout
            println("layout2是$textLayout")
            if (textLayout != null) {
                // Only text laid out on two or more lines is handled; the count is then turned
                // into the index of the last line.
                var lines: Int = textLayout.lineCount
                if (lines < 2) {
                    return
                }
                lines--
                var overFlowCount: Int = textLayout.getEllipsisCount(lines)
                // If the last line has no ellipsized characters the text fits and is left as is,
                // and the flag stays set so a later pass may still truncate.
                if (overFlowCount == 0) {
                    return
                }
                val string = text.toString()
                // The end is the last line's visible end minus its ellipsis count minus one more
                // character. For example, visible end 40 and ellipsis count 5 keep substring(0,
                // 34), then "..." is appended.
                val substring = string.substring(
                    0, textLayout.getLineVisibleEnd(lines) - textLayout.getEllipsisCount(lines) - 1
                )
                // The shared view model is told the new length only when the text actually got
                // shorter.
                if (substring.length < string.length) {
                    //宝宝备注字数有改变
                    App.appViewModel.babyChangeTextLength.value = substring.length
                }
                // Setting the text schedules another layout pass; the flag is cleared right after,
                // so by the time that pass runs the listener returns at once.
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

    // The holder is created before the dialog and filled just below, so the click listeners can
    // reach the dialog and dismiss it.
    val mMaterialDialog = Ref.ObjectRef<MaterialDialog?>()
    //默认点击对话框以外区域可以消失
    val dialog = MaterialDialog(this, ModalDialog)
    dialog.setCancelable(true)
    dialog.cornerRadius(res = com.zaldebex.health.R.dimen.material_dialog_corner)
    dialog.customView(com.zaldebex.health.R.layout.fetal_dialog_fetal_heart_record_short, scrollable = true, horizontalPadding = false)
    val dialogLayout: DialogLayout = dialog.view
    dialogLayout.debugMode = false
    dialog.lifecycleOwner(this)
    mMaterialDialog.element = dialog
    val color = resources.getColor(com.zaldebex.health.R.color.color_transparent)
    val dimension = resources.getDimension(com.zaldebex.health.R.dimen.material_dialog_corner)
    // The dialog background is set to the transparent color with the corner radius, so the custom
    // layout's own background shows through.
    dialog.dialogBehavior.setBackgroundColor(dialogLayout, color, dimension)
    // The element was assigned just above, so this block always runs.
    mMaterialDialog.element?.let { element ->
        val customView = element.getCustomView()
        val cancel = customView.findViewById<TextView>(com.zaldebex.health.R.id.tv_continue)
        val line = customView.findViewById<View>(com.zaldebex.health.R.id.v_ver)
        val submit = customView.findViewById<TextView>(com.zaldebex.health.R.id.tv_over)
        val etRemark = Ref.ObjectRef<View>()
        etRemark.element = customView.findViewById(com.zaldebex.health.R.id.et_remark)
        val tvCharCount = Ref.ObjectRef<TextView>()
        tvCharCount.element = customView.findViewById(com.zaldebex.health.R.id.tv_number)
        val tvTitle = customView.findViewById<TextView>(com.zaldebex.health.R.id.tv_title)
        // When isNotAbnormal is 0, the cancel button and its divider are hidden and only the
        // submit button remains; any other value keeps both.
        if (isNotAbnormal == 0) {
            cancel.visibility = View.GONE
            line.visibility = View.GONE
        }
        // An empty or null title keeps the title text from the layout.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
        }
        // The content argument, when given, replaces the text of the cancel button.
        if (!TextUtils.isEmpty(content)) {
            cancel.text = content
        }
        // The submit listener is given the dialog holder and the remark field holder. The String
        // action is cast to take Any? so it fits the listener's parameter.
        submit.setOnClickListener(ValueConfirmClickListener(mMaterialDialog, positiveAction as (Any?) -> Unit, etRemark))
        // Cancel runs negativeAction through the listener, which also holds the dialog.
        cancel.setOnClickListener(DialogButtonClickListener2(mMaterialDialog, negativeAction, 0))
        (etRemark.element as EditText).apply {
            // 设置可输入内容的长度限制
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(300), InputCharFilter(), InputTextFilter())
            // 设置输入内容监听，并显示当前输入内容长度
            addTextChangedListener(CharCountWatcher(tvCharCount))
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
    dialog.cornerRadius(res = com.zaldebex.health.R.dimen.material_dialog_corner)
    // Only type 2 picks the sound layout; type 1 and any other value use the standard layout.
    dialog.customView(if (type == 1) com.zaldebex.health.R.layout.fetal_dialog_location_fetal_heart else if (type == 2) com.zaldebex.health.R.layout.fetal_sound_dialog_location_fetal_heart else com.zaldebex.health.R.layout.fetal_dialog_location_fetal_heart, scrollable = false, horizontalPadding = false)
    val dialogLayout: DialogLayout = dialog.view
    dialogLayout.debugMode = false
    dialog.lifecycleOwner(this)
    mMaterialDialog.element = dialog
    val color = resources.getColor(com.zaldebex.health.R.color.color_transparent)
    val dimension = resources.getDimension(com.zaldebex.health.R.dimen.material_dialog_corner)
    dialog.dialogBehavior.setBackgroundColor(dialogLayout, color, dimension)
    mMaterialDialog.element?.let { element ->
        val submit = element.getCustomView().findViewById<TextView>(com.zaldebex.health.R.id.tv_i_know)
        // Only the acknowledge button is wired; it gets the dialog holder and positiveAction.
        submit.setOnClickListener(DialogButtonClickListener(mMaterialDialog, positiveAction, 1))
    }
    // 展开 Dialog
    mMaterialDialog.element!!.show()
}

/**
 * 显示黄疸仪操作说明弹框
 */
fun JaundiceBleDeviceListActivity.showJaundiceDeviceExplainDialog() {
    // There is no cancel behaviour to run, so the callback gets a no-op action.
    val negativeAction: () -> Unit = {}
    val mBottomSheet = Ref.ObjectRef<CustomPopup>()
    val callback = DispatchingCallback(negativeAction, mBottomSheet)
    val popup = CustomPopup(this)
    popup.layoutRes = com.zaldebex.health.R.layout.jaundice_dialog_device_explain
    popup.viewBinder = callback
    // The holder is still empty while build runs the binder, so anything the binder sets up must
    // read the popup from the holder at click time.
    popup.build()
    mBottomSheet.element = popup
    popup.show()
}

/**
 * 心率仪操作说明弹框
 */
fun BaseActivity<*, *>.showFetalDeviceExplainDialog(type: Int = 1) {
    val negativeCallback: () -> Unit = {}
    val bottomSheet = Ref.ObjectRef<CustomPopup?>()
    // One callback serves either layout; it gets the holder, which is filled only inside the
    // branch that builds a popup.
    val callback = ClickDispatcher(0, negativeCallback, bottomSheet)
    // Only types 1 and 2 build a popup. Any other type leaves the holder null, and the safe call
    // below then shows nothing.
    when (type){
        1 -> {
            val popup = CustomPopup(this)
            popup.layoutRes = com.zaldebex.health.R.layout.fetal_dialog_device_explain
            popup.viewBinder = callback
            popup.build()
            bottomSheet.element = popup
        }
        2 -> {
            val popup = CustomPopup(this)
            popup.layoutRes = com.zaldebex.health.R.layout.fetal_sound_dialog_device_explain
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
    // Same pattern as the other explain popups: a no-op negative action and a holder filled after
    // build.
    val callback = AdapterItemClickListener(0, negativeCallback, bottomSheet)
    val popup = CustomPopup(this)
    popup.layoutRes = com.zaldebex.health.R.layout.hospital_move_dialog_explain
    popup.viewBinder = callback
    popup.build()
    bottomSheet.element = popup
    popup.show()
}

/**
 * 显示备注
 */
fun BaseActivity<*, *>.showEditRemarkDialog(positiveAction: ((String) -> Unit)?, sheet: BottomSheet, text: String?) {
    val negativeAction: () -> Unit = {}
    // The caller supplies the BottomSheet behaviour, so the sheet's layout mode is decided outside
    // this function.
    val mMaterialDialog = MaterialDialog(this, sheet)
    mMaterialDialog.customView(com.zaldebex.health.R.layout.mall_dialog_edit_remark, scrollable = false, noVerticalPadding = true)
    mMaterialDialog.view.debugMode = false
    mMaterialDialog.lifecycleOwner(this)
    mMaterialDialog.cornerRadius(res = com.zaldebex.health.R.dimen.ext_sheet_corner)
    val customView = mMaterialDialog.getCustomView()
    // The cancel view id comes from the imported kit R class, while the other ids come from the
    // app's R.
    val cancel = customView.findViewById<TextView>(R.id.tv_cancel)
    val submit = customView.findViewById<TextView>(com.zaldebex.health.R.id.tv_sure)
    val et_remark = Ref.ObjectRef<View>()
    et_remark.element = customView.findViewById(com.zaldebex.health.R.id.et_remark)
    val tv_char_count = Ref.ObjectRef<TextView>()
    tv_char_count.element = customView.findViewById(com.zaldebex.health.R.id.tv_number)
    // An existing remark is prefilled only when it is non-empty, so a new remark opens with an
    // empty field.
    if (!text.isNullOrEmpty()){
        (et_remark.element as EditText).setText(text)
    }
    // Cancel gets a no-op action and the dialog, with mode 2.
    cancel.setOnClickListener(DialogDismissClickListener2(negativeAction, mMaterialDialog, 2))
    // The confirm listener takes a holder, so the dialog, which already exists here, is wrapped
    // and filled at once.
    val dialogRef = Ref.ObjectRef<MaterialDialog>()
    dialogRef.element = mMaterialDialog
    // The value is cast to String before it reaches the caller; a null positiveAction drops it.
    submit.setOnClickListener(ValueConfirmClickListener(dialogRef, { text: Any? -> positiveAction?.invoke(text as String) }, et_remark))
    (et_remark.element as EditText).apply {
        // 设置可输入内容的长度限制
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100), InputCharFilter(), InputTextFilter())
        // 设置输入内容监听，并显示当前输入内容长度
        addTextChangedListener(CounterTextWatcher(tv_char_count))
    }
    // The filters allow 100 characters here, compared with 300 in the fetal heart record dialog.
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
    // The holder is filled after the TimePickerView is built, so the layout binder's buttons reach
    // the picker through it.
    val pickerRef = Ref.ObjectRef<BasePickerView>()
    // The picker's second listener argument is ignored; a null optionCallback means the chosen
    // date is dropped.
    val timeSelectListener = OnTimeSelectListener { date, _ -> optionCallback?.invoke(date) }
    // The binder gets the title, both actions and the picker holder, with mode 0; showOptionDialog
    // uses mode 1.
    val layoutBinder = AlertDialogBinder(title, negativeAction, pickerRef, positiveAction, 0)
    val options = PickerOptions(PickerOptions.TYPE_PICKER_TIME)
    options.context = this
    options.timeSelectListener = timeSelectListener
    options.layoutRes = com.zaldebex.health.R.layout.pickerview_custom_time
    options.customListener = layoutBinder
    options.textContentTitle = title
    // Null start, end or initial dates are passed through to the picker options as they are.
    options.startDate = startTime
    options.endDate = endTime
    options.date = initTime
    options.lineSpacingMultiplier = 2.2f
    options.labelYear = "年"
    options.labelMonth = "月"
    options.labelDay = "日"
    options.labelHours = "时"
    options.labelMinutes = "分"
    options.labelSeconds = "秒"
    options.itemsVisibleCount = 5
    // 依次为年、月、日、时、分、秒是否显示
    options.type = if (isDay) {
        booleanArrayOf(true, true, true, true, true, false)
    } else {
        booleanArrayOf(true, true, true, false, false, false)
    }
    val picker: BasePickerView = TimePickerView(options)
    pickerRef.element = picker
    picker.show()
}

/**
 * 显示选项选择
 */
fun AppCompatActivity.showOptionDialog(title: String?
                              , textList: ArrayList<String>?
                           , index: Int?
                            , optionCallback: ((String, Int) -> Unit)?) {
    // Neither button action does anything extra; the result only goes out through the selection
    // callback.
    val positiveAction: () -> Unit = {}
    val negativeAction: () -> Unit = {}
    val pickerRef = Ref.ObjectRef<OptionsPickerView<String>>()
    // The selection callback is built with mode 2, the caller's callback and the option list.
    val selectCallback = DispatchingCallback(2, optionCallback, textList)
    val layoutBinder = AlertDialogBinder(title, negativeAction, pickerRef, positiveAction, 1)
    val options = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS)
    options.context = this
    options.optionsSelectListener = selectCallback
    options.layoutRes = com.zaldebex.health.R.layout.pickerview_custom_options
    options.customListener = layoutBinder
    options.textContentTitle = title
    options.itemsVisibleCount = 5
    options.lineSpacingMultiplier = 2.2f
    options.isRestoreItem = true
    options.dividerType = WheelView.DividerType.FILL
    options.isCenterLabel = true
    val picker = OptionsPickerView<String>(options)
    pickerRef.element = picker
    // A null index starts on the first item. reSetCurrentItems here applies it before the wheels
    // get their items.
    picker.mPickerOptions.option1 = index ?: 0
    picker.reSetCurrentItems()
    val pickerView = pickerRef.element
    val wheelOptions = pickerView.wheelOptions
    // Single column: the second and third lists are cleared, so only the first wheel carries data.
    wheelOptions.options1Items = textList
    wheelOptions.options2Items = null
    wheelOptions.options3Items = null
    val firstWheel = wheelOptions.wvOption1
    firstWheel.adapter = ArrayWheelAdapter(textList)
    // The first wheel is reset to 0 here; the final reSetCurrentItems call re-applies the option1
    // index set above.
    firstWheel.currentItem = 0
    val secondItems = wheelOptions.options2Items
    val secondWheel = wheelOptions.wvOption2
    // The second and third lists were set to null just above, so neither adapter branch runs in
    // this function.
    if (secondItems != null) {
        secondWheel.adapter = ArrayWheelAdapter(secondItems[0] as List<*>)
    }
    secondWheel.currentItem = secondWheel.currentItem
    val thirdItems = wheelOptions.options3Items
    val thirdWheel = wheelOptions.wvOption3
    if (thirdItems != null) {
        thirdWheel.adapter = ArrayWheelAdapter((thirdItems[0] as List<*>)[0] as List<*>)
    }
    thirdWheel.currentItem = thirdWheel.currentItem
    // All three wheels are marked as option wheels, including the two that are hidden below.
    firstWheel.setIsOptions(true)
    secondWheel.setIsOptions(true)
    thirdWheel.setIsOptions(true)
    // With both lists null, the second and third wheels are hidden and only the first stays
    // visible.
    if (wheelOptions.options2Items == null) {
        secondWheel.visibility = View.GONE
    } else {
        secondWheel.visibility = View.VISIBLE
    }
    if (wheelOptions.options3Items == null) {
        thirdWheel.visibility = View.GONE
    } else {
        thirdWheel.visibility = View.VISIBLE
    }
    val firstWheelListener = WheelOptions.Option1Listener(wheelOptions)
    wheelOptions.option2Listener = WheelOptions.Option2Listener(wheelOptions)
    // The first wheel's selection listener is only attached when the wheels are linked.
    if (wheelOptions.linkage) {
        firstWheel.setOnItemSelectedListener(firstWheelListener)
    }
    // Runs after the items and adapters are in place, so the first wheel lands on the requested
    // index instead of the 0 set earlier.
    pickerView.reSetCurrentItems()
    pickerRef.element.show()
}

/**
 * 隐藏软键盘
 */
fun Activity.hideKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With no focused view the window's own token is used, so the call still closes the keyboard.
    val view = currentFocus ?: window.decorView
    // A flags value of 0 asks for a plain hide with no extra conditions.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * 状态栏高度（px）
 */
val Activity.statusBarHeight: Int
    get() = ImmersionBar.getStatusBarHeight(this)

/**
 * 根据末次月经计算预产期：预产期 = 末次月经 + 280 天 + (月经周期 - 28) 天，结果为 yyyy-MM-dd
 */
fun AppCompatActivity.calculateDueDate(positiveAction: (String) -> Unit) {
    // The negative action is the shared value showCalculateDueDataDialog2, passed to the binder
    // together with the wrapped positive action.
    val negativeAction = showCalculateDueDataDialog2
    val bottomSheet = Ref.ObjectRef<CustomPopup?>()
    // the sheet hands on null until both the last period and the cycle are chosen: the field stays as it was
    val binder = DialogViewListener(this, negativeAction, bottomSheet, { date: String? -> date?.let(positiveAction) }, 0)
    // The holder is filled after build, so the binder reaches the popup at click time to close it.
    val popup = CustomPopup(this)
    popup.layoutRes = com.zaldebex.health.R.layout.bottom_sheet_due_data
    popup.viewBinder = binder
    popup.build()
    bottomSheet.element = popup
    popup.show()
}

/**
 * 选择预产期：今天起 294 天内
 */
fun AppCompatActivity.showDueDatePicker(optionCallback: (Date?) -> Unit) {
    val startDate: Calendar = Calendar.getInstance()
    val endDate: Calendar = Calendar.getInstance()
    // Calendar.add with DAY_OF_YEAR carries into the next year when needed, so the range always
    // spans 294 whole days from now.
    endDate.add(Calendar.DAY_OF_YEAR, 294)
    // The picker opens on today. isDay is left false, so only year, month and day wheels appear.
    val defaultDate: Calendar = Calendar.getInstance()
    showDataDialog("选择预产期", startDate, endDate, defaultDate, optionCallback, showDueDateDialog1, showDueDateDialog2)
}

/**
 * 选择出生日期：1950-01-01 至今天
 */
fun AppCompatActivity.showBirthdayPicker(optionCallback: (Date?) -> Unit) {
    val startDate: Calendar = Calendar.getInstance()
    // set(year, month, day) leaves the current time-of-day fields untouched, so the range starts
    // at the current clock time on that day.
    startDate.set(1950, Calendar.JANUARY, 1)
    val endDate: Calendar = Calendar.getInstance()
    val defaultDate: Calendar = Calendar.getInstance()
    defaultDate.set(1995, Calendar.JANUARY, 1)
    // Uses the shared action values for the buttons; the picker is date-only because isDay keeps
    // its default.
    showDataDialog("选择出生日期", startDate, endDate, defaultDate, optionCallback, ShowDataDialogAction1, ShowDataDialogAction2)
}

/**
 * 弹框选择身高（cm），刻度尺停在的数值交给 positiveAction
 */
fun AppCompatActivity.showHeightPicker(positiveAction: (Int) -> Unit) =
    showRulerSheet(com.zaldebex.health.R.layout.bottom_sheet_ruler_height, "身高", DecimalFormat("0"), 160f, 230, 100, 10, ::RuleScrollListener2) { tvValue, dialog ->
        ValueConfirmClickListener(positiveAction as (Any?) -> Unit, tvValue, dialog)
    }

/**
 * 弹框选择体重（kg，一位小数），刻度尺停在的数值交给 positiveAction
 */
fun AppCompatActivity.showWeightPicker(positiveAction: (Float) -> Unit) =
    showRulerSheet(com.zaldebex.health.R.layout.bottom_sheet_ruler_weight, "体重", DecimalFormat("0.0"), 50f, 150, 30, 1, ::RuleScrollLoggerListener) { tvValue, dialog ->
        ActionClickListener(positiveAction, tvValue, 0, dialog)
    }

/**
 * The ruler bottom sheet of the height and weight pickers: the label shows the ruler's value in
 * decimalFormat, starting at defaultValue; the confirm listener hands it on.
 */
private fun AppCompatActivity.showRulerSheet(
    layoutId: Int,
    titleText: String,
    decimalFormat: DecimalFormat,
    defaultValue: Float,
    maxValue: Int,
    minValue: Int,
    unitValue: Int,
    scrollListener: (Ref.ObjectRef<RuleView>) -> MyHorizontalScrollView.OnScrollChangedListener,
    confirmListener: (Ref.ObjectRef<TextView>, Ref.ObjectRef<MaterialDialog>) -> View.OnClickListener,
) {
    // The holder is filled before the confirm and cancel listeners are created, so they always
    // find the dialog in it.
    val mMaterialDialog = Ref.ObjectRef<MaterialDialog>()
    // A WRAP_CONTENT bottom sheet sizes itself to the ruler layout.
    val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
    dialog.setCancelable(true)
    dialog.customView(layoutId, scrollable = false, noVerticalPadding = true)
    dialog.view.debugMode = false
    dialog.lifecycleOwner(this)
    mMaterialDialog.element = dialog
    val customView = dialog.getCustomView()
    // The cancel id comes from the imported kit R class; the other views use the app's ids.
    val cancel = customView.findViewById<TextView>(R.id.tv_cancel)
    val ensure = customView.findViewById<TextView>(com.zaldebex.health.R.id.tv_sure)
    val title = customView.findViewById<TextView>(com.zaldebex.health.R.id.tv_title)
    val ruleView = Ref.ObjectRef<RuleView>()
    ruleView.element = customView.findViewById(com.zaldebex.health.R.id.rule_view)
    val tvValue = Ref.ObjectRef<TextView>()
    tvValue.element = customView.findViewById(com.zaldebex.health.R.id.tv_value)
    val scrollView = customView.findViewById<MyHorizontalScrollView>(com.zaldebex.health.R.id.my_horizontal_scroll_view)
    title.text = titleText
    // The label starts at the default, so confirming before any scroll gives the value the ruler
    // opens on.
    tvValue.element.text = decimalFormat.format(defaultValue)
    ruleView.element.setHorizontalScrollView(scrollView)
    // Range and step come from the caller: height uses 100 to 230 with unit 10 and opens on 160,
    // and weight uses 30 to 150 with unit 1 and opens on 50.
    ruleView.element.setMaxValue(maxValue)
    ruleView.element.setMixValue(minValue)
    ruleView.element.setUnitValue(unitValue)
    ruleView.element.setDefaultScaleValue(defaultValue)
    // The scroll listener is built around the ruler holder, so scrolling the horizontal view
    // drives the ruler's value.
    scrollView.setOnScrollListener(scrollListener(ruleView))
    // On each value change the label is rewritten in the same format as its initial text, so it
    // always shows one form of the value.
    ruleView.element.listener = RuleValueTextListener(decimalFormat, tvValue)
    // The confirm listener gets the label holder and the dialog holder, both already filled here.
    ensure.setOnClickListener(confirmListener(tvValue, mMaterialDialog))
    // Cancel uses mode 1 with the dialog holder.
    cancel.setOnClickListener(DialogDismissClickListener(1, mMaterialDialog))
    dialog.show()
}

/**
 * 选择胎数：单胎、双胎、三胎，位置 + 1 即胎数
 */
fun AppCompatActivity.showBabyNumPicker(optionCallback: ((String, Int) -> Unit)?) {
    val babyNumList = arrayListOf("单胎", "双胎", "三胎")
    // The list starts on the first entry; the callback is wrapped before it goes to
    // showOptionDialog.
    showOptionDialog("胎数", babyNumList, 0, ShowBabyNumDialog3(optionCallback))
}

/**
 * 选择联系人与本人关系
 */
fun AppCompatActivity.showRelationPicker(optionCallback: ((String, Int) -> Unit)?) {
    val relationList = arrayListOf("配偶", "父亲", "母亲", "兄弟姐妹", "子女", "朋友", "其他")
    // Seven relations, opening on the first.
    showOptionDialog("与本人关系", relationList, 0, ShowRelationShipDialog3(optionCallback))
}

/**
 * 选择生育史：孕次、产次（位置即次数，从 0 起），打开时停在已选的次数
 */
fun AppCompatActivity.showPregnantHistoryPicker(pregnantNum: Int?, giveBabyNum: Int?, optionCallback: ((String, Int, String, Int) -> Unit)?) {
    val positiveAction = showPregnancyHistoryDialog1
    val negativeAction = showPregnancyHistoryDialog2
    val pregnantList = ArrayList<String>()
    val giveBabyList = ArrayList<String>()
    // 0..10 is inclusive, giving 11 entries per list, so a position equals its count; position 3
    // is the fourth entry, "孕3次".
    for (item in 0..10) {
        pregnantList.add("孕${item}次")
        giveBabyList.add("产${item}次")
    }
    val pickerRef = Ref.ObjectRef<OptionsPickerView<String>>()
    // The handler gets the wrapped caller callback and both label lists.
    val selectCallback = MonitorItemClickHandler(ShowPregnancyHistoryDialog3(optionCallback), pregnantList, giveBabyList)
    // The binder gets the title, both actions and the picker holder, with mode 1 as in
    // showOptionDialog.
    val layoutBinder = AlertDialogBinder("生育史", negativeAction, pickerRef, positiveAction, 1)
    val options = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS)
    options.context = this
    options.optionsSelectListener = selectCallback
    options.layoutRes = com.zaldebex.health.R.layout.pickerview_pd_history_options
    options.customListener = layoutBinder
    options.textContentTitle = "生育史"
    options.itemsVisibleCount = 5
    options.lineSpacingMultiplier = 2.2f
    options.dividerType = WheelView.DividerType.FILL
    val picker = OptionsPickerView<String>(options)
    pickerRef.element = picker
    // Two linked columns; the third column is null, so only two wheels carry data.
    picker.setNPicker(pregnantList, giveBabyList, null)
    // Null counts open both wheels on 0; otherwise each wheel opens on the given count.
    picker.setSelectOptions(pregnantNum ?: 0, giveBabyNum ?: 0)
    picker.show()
}

/**
 * 选择省市区，结果为省市区名称连在一起
 */
fun AppCompatActivity.showAddressPicker(optionCallback: (String) -> Unit) {
    // The show type sits in a holder so the click listener reads the same province-city-district
    // setting the picker was configured with.
    val showType = Ref.ObjectRef<JDCityConfig.ShowType>()
    showType.element = JDCityConfig.ShowType.PRO_CITY_DIS
    val cityPicker = a_2()
    // The picker is initialised with the activity before its config and listener are set and it is
    // shown.
    cityPicker.init(this)
    cityPicker.setConfig(JDCityConfig(showType.element))
    cityPicker.setOnCityItemClickListener(CityPickerListener(showType, optionCallback))
    cityPicker.showCityPicker()
}

/**
 * 选择续费商品：点一项即把它交给 positiveAction 并关闭
 */
fun FragmentActivity.showRenewalGoodsDialog(positiveAction: (RenewalGoods?) -> Unit, goodsList: List<RenewalGoods>?) {
    val negativeAction = showRenewalGoodsDialog2
    val mMaterialDialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
    mMaterialDialog.customView(com.zaldebex.health.R.layout.mall_dialog_renewal_goods, scrollable = false, noVerticalPadding = true)
    mMaterialDialog.view.debugMode = false
    mMaterialDialog.lifecycleOwner(this)
    val customView = mMaterialDialog.getCustomView()
    val cancel = customView.findViewById<TextView>(R.id.tv_cancel)
    val rvGoods = customView.findViewById<RecyclerView>(com.zaldebex.health.R.id.rv_goods)
    val adapter = RenewalGoodsListAdapter()
    // The goods list is handed to the adapter as is, including null.
    adapter.setList(goodsList)
    // The item listener gets the adapter, to look up the clicked item, along with positiveAction
    // and the dialog it closes.
    adapter.setOnItemClickListener(GoodsPickerListener(adapter, positiveAction, 0, mMaterialDialog))
    rvGoods.layoutManager = LinearLayoutManager(this)
    rvGoods.adapter = adapter
    // Cancel runs the shared negative action with mode 0 and gets the dialog.
    cancel.setOnClickListener(DialogDismissClickListener2(negativeAction, mMaterialDialog, 0))
    mMaterialDialog.show()
}
