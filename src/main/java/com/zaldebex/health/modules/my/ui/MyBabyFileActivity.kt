/*
 * Edits an existing baby profile or creates a new one. When started with a BabyItem under
 * "baby_item", the stored values are copied into the view model's observable fields and saving
 * calls babyUpdate with that item's id; without one, saving calls babyAdd. Each row click closes
 * the keyboard and opens a picker whose callback writes its text, and for weight and risk factors
 * also a raw value, back into the view model. A successful save shows a toast, returns result code
 * 10 and finishes the activity.
 */
package com.zaldebex.health.modules.my.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.MyActivityBabyFileBinding
import com.zaldebex.health.ext.RuleScrollListener
import com.zaldebex.health.ext.RulerValueTextListener
import com.zaldebex.health.ext.hideKeyboard
import com.zaldebex.health.ext.showBabyDataListDialog
import com.zaldebex.health.ext.showBabySexDialog
import com.zaldebex.health.ext.showDataDialog
import com.zaldebex.health.ext.showDeliveryModeDialog
import com.zaldebex.health.ext.showPrematureDialog
import com.zaldebex.health.modules.my.data.BabyItem
import com.zaldebex.health.modules.my.viewmodel.MyBabyFileViewModel
import com.zaldebex.health.widgets.MyHorizontalScrollView
import com.zaldebex.health.widgets.RuleView
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showLoadingDialog
import com.gyf.immersionbar.ImmersionBar
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Screen bound to MyActivityBabyFileBinding; every form value lives in MyBabyFileViewModel, and
 * the activity only fills it and reacts to clicks.
 */
class MyBabyFileActivity : BaseActivity<MyBabyFileViewModel, MyActivityBabyFileBinding>(R.layout.my_activity_baby_file) {

    companion object {
        const val NO_SELECTION = 0

        /**
         * Lets code that holds the activity instance trigger the private save path, with the same
         * loading dialog and result handling as the title's right button.
         */
        fun save(activity: MyBabyFileActivity) = activity.save()

        /**
         * Puts the item under "baby_item", the same key initView reads, so the screen opens in
         * edit mode.
         */
        fun open(context: Context, item: BabyItem) {
            context.startActivity(Intent(context, MyBabyFileActivity::class.java).apply {
                putExtra("baby_item", item)
            })
        }
    }

    /**
     * Holds the launch item, or null when none was passed; save uses this to choose between
     * updating and adding.
     */
    private var babyItem: BabyItem? = null

    override fun initView(savedInstanceState: Bundle?) {
        val data = intent?.getParcelableExtra<BabyItem>("baby_item")

        // Without an item the fields stay at their view model defaults and the title is not
        // replaced.
        if (data != null) {
            mBinding.titleLayout.binding.tvTitle.text = "宝宝信息"
            mViewModel.babyName.set(data.babyName)
            mViewModel.babySex.set(mViewModel.getSexText(data.babySex))
            mViewModel.birthDayDate.set(data.birthTime)

            // A null weight shows an empty label; 3.5 shows "3.5kg". The numeric value is kept
            // separately in babyWeight, which is what gets saved.
            mViewModel.babyWeightText.set(data.weight?.let { "${it}kg" } ?: "")
            mViewModel.babyWeight = data.weight

            mViewModel.deliveryMode.set(mViewModel.getDeliveryModeText(data.deliveryMode))
            mViewModel.premature.set(mViewModel.getPrematureText(data.premature))

            mViewModel.riskFactors.set(data.riskRemark)
        }
        // Assigned outside the if, so a missing extra is recorded as null and selects the add
        // path.
        babyItem = data

        mBinding.titleLayout.setRightClickListener { save() }

        // One shared handler serves all six rows and branches on which view was clicked.
        setNoRepeatClick(
            mBinding.sexView,
            mBinding.birthDayView,
            mBinding.weightView,
            mBinding.deliveryModeView,
            mBinding.prematureView,
            mBinding.riskFactorsView
        ) {
            if (it == mBinding.sexView) {
                // Each branch closes the soft keyboard first, so it is not left open over the
                // dialog.
                this.hideKeyboard()
                this.showBabySexDialog { text, _ ->
                    mViewModel.babySex.set(text)
                }
            } else if (it == mBinding.birthDayView) {
                this.hideKeyboard()
                showDataDialog(
                    initTime = Calendar.getInstance(),
                    optionCallback = { date ->
                        date?.let {
                            // Compares epoch milliseconds. A birth time later than now shows a
                            // toast, and return@let leaves only this block, so birthDayDate keeps
                            // its previous value.
                            if (it.time > Calendar.getInstance().time.time) {
                                Toast.makeText(applicationContext, "出生时间不能大于当前时间", Toast.LENGTH_SHORT).show()
                                return@let
                            }
                            // Stored as year-month-day plus 24-hour hours and minutes in the
                            // device locale.
                            val s = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(it)
                            mViewModel.birthDayDate.set(s)
                        }
                    },
                    isDay = true
                )
            } else if (it == mBinding.weightView) {
                this.hideKeyboard()

                val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
                dialog.setCancelable(true)
                // applies a dimension resource to the dialog
                dialog.cornerRadius(res = R.dimen.dimens_16)
                // attaches the weight picker layout as the dialog's custom view
                dialog.customView(R.layout.layout_loss_weight_plan_dialog, noVerticalPadding = true)
                // Ties the dialog to the activity's lifecycle, so it is dismissed when the
                // activity is destroyed.
                dialog.lifecycleOwner(this)

                val data = dialog.getCustomView()
                val cancel: TextView = data.findViewById(R.id.tv_cancel)
                val ensure: TextView = data.findViewById(R.id.tv_ensure)
                val ruleView: RuleView = data.findViewById(R.id.weight_rule_view)
                val tvValue: TextView = data.findViewById(R.id.tv_value)
                val title: TextView = data.findViewById(R.id.tv_title)
                val myHorizontalScrollView: MyHorizontalScrollView =
                    data.findViewById(R.id.my_horizontal_scroll_view)
                title.text = "出生体重"

                // One decimal place: 3 becomes "3.0" and 3.46 becomes "3.5".
                val decimalFormat = DecimalFormat("0.0")
                // These bounds are passed to the ruler below, so it covers 0 to 10 with a unit
                // step of 1.
                val minValue = 0
                val maxValue = 10
                ruleView.setDefaultScaleValue(3f * 1.0f)
                // The label starts at the ruler's default value, so pressing ensure before
                // scrolling saves the value the ruler shows.
                tvValue.text = decimalFormat.format(3.0)
                ruleView.setHorizontalScrollView(myHorizontalScrollView)
                ruleView.setUnitValue(1)
                ruleView.setMaxValue(maxValue)
                ruleView.setMixValue(minValue)
                ruleView.setDefaultScaleValue(3f)
                // The ruler and label are passed inside Ref.ObjectRef holders, the types these
                // listener constructors take; the scroll view drives the ruler, and the ruler
                // writes its formatted value into tvValue.
                myHorizontalScrollView.setOnScrollListener(RuleScrollListener(Ref.ObjectRef<RuleView>().apply { element = ruleView }))
                ruleView.listener = RulerValueTextListener(decimalFormat, Ref.ObjectRef<TextView>().apply { element = tvValue })

                ensure.setOnClickListener {
                    // The weight is read back from the label text, so the saved value is exactly
                    // the one-decimal figure shown; "3.0" becomes 3.0f and the label shows
                    // "3.0kg".
                    val f = decimalFormat.parse(tvValue.text.toString()).toFloat()
                    mViewModel.babyWeight = f
                    mViewModel.babyWeightText.set("${f}kg")
                    dialog.dismiss()
                }
                cancel.setOnClickListener { dialog.dismiss() }

                dialog.show()
            } else if (it == mBinding.deliveryModeView) {
                this.hideKeyboard()
                this.showDeliveryModeDialog { text, _ ->
                    mViewModel.deliveryMode.set(text)
                }
            } else if (it == mBinding.prematureView) {
                this.hideKeyboard()
                this.showPrematureDialog { text, _ ->
                    mViewModel.premature.set(text)
                }
            } else if (it == mBinding.riskFactorsView) {
                this.hideKeyboard()
                // Shown before the dictionary request; both callbacks below dismiss it before
                // opening the list.
                this.showLoadingDialog("")
                // In the haveData case the previous selection is passed to the list dialog so it
                // can be shown again; in the success case null is passed instead. Both store the
                // returned list and text.
                mViewModel.getDicList(
                    haveData = {
                        dismissLoadingDialog()
                        this.showBabyDataListDialog(
                            mViewModel.selectBabyDiseaseList,
                            mViewModel.babyDiseaseList
                        ) { text, per, listRisk ->
                            mViewModel.selectBabyDiseaseList = listRisk
                            mViewModel.riskFactors.set(text)
                        }
                    },
                    success = {
                        dismissLoadingDialog()
                        this.showBabyDataListDialog(
                            null,
                            mViewModel.babyDiseaseList
                        ) { text, per, listRisk ->
                            mViewModel.selectBabyDiseaseList = listRisk
                            mViewModel.riskFactors.set(text)
                        }
                    }
                )
            }
        }
    }

    /**
     * White status bar with dark icons and text.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            init()
        }
    }

    /**
     * The loading dialog stays up until the update or add call reports success or an error; each
     * callback dismisses it.
     */
    private fun save() {
        this.showLoadingDialog("")

        if (babyItem != null) {
            // In edit mode the launch item's id identifies the record to update; an error message
            // from completeEdit is shown as a toast and the screen stays open.
            mViewModel.babyUpdate(
                babyItem?.id,
                completeEdit = { errorMsg ->
                    dismissLoadingDialog()
                    Toast.makeText(applicationContext, errorMsg, Toast.LENGTH_SHORT).show()
                },
                success = {
                    dismissLoadingDialog()
                    Toast.makeText(applicationContext, "保存成功", Toast.LENGTH_SHORT).show()

                    setResult(10, intent)
                    finish()
                }
            )
        } else {
            // The add path also sets "save_success" to true on the returned intent, which the
            // update path does not do; both return result code 10.
            mViewModel.babyAdd(
                completeEdit = { errorMsg ->
                    dismissLoadingDialog()
                    Toast.makeText(applicationContext, errorMsg, Toast.LENGTH_SHORT).show()
                },
                success = {
                    dismissLoadingDialog()
                    Toast.makeText(applicationContext, "保存成功", Toast.LENGTH_SHORT).show()

                    intent.putExtra("save_success", true)
                    setResult(10, intent)
                    finish()
                }
            )
        }
    }
}
