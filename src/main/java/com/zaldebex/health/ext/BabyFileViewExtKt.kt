/*
 * Extension functions on MyBabyFileActivity that open the baby-record pickers. The sex, delivery
 * mode and premature choices each go through showOptionDialog with a two-item list that starts on
 * the first entry. The data-list dialog instead builds a CustomPopup with a binder that reports
 * checked states.
 */
package com.zaldebex.health.ext

import com.zaldebex.health.modules.my.ui.MyBabyFileActivity

import kotlin.jvm.internal.Ref

import popup.CustomPopup

fun MyBabyFileActivity.showBabySexDialog(optionCallback: ((String, Int) -> Unit)?) {
    // The caller's callback gets both values unchanged, in the order showOptionDialog delivers
    // them; a null callback means the choice is dropped.
    showOptionDialog("宝宝性别", arrayListOf("男孩", "女孩"), 0) { position, text ->
        optionCallback?.invoke(position, text)
    }
}

fun MyBabyFileActivity.showDeliveryModeDialog(optionCallback: ((String, Int) -> Unit)?) {
    showOptionDialog("分娩方式", arrayListOf("顺产", "剖腹产"), 0) { position, text ->
        optionCallback?.invoke(position, text)
    }
}

fun MyBabyFileActivity.showBabyDataListDialog(secondText: List<Boolean>?, dataList: List<String>, optionCallback: ((String, Int, List<Boolean>) -> Unit)?) {
    // The holder is filled only after build, so the binder must read it at click time to reach the
    // popup.
    val bottomSheet = Ref.ObjectRef<CustomPopup?>()
    // A null item is reported as an empty string, and the states list goes back to the caller
    // along with the item and its index.
    val binder = RemarkDialogBinder(secondText, dataList, bottomSheet) { states, item, index -> optionCallback?.invoke(item as String? ?: "", index, states as List<Boolean>) }
    val popup = CustomPopup(this)
    popup.layoutRes = com.zaldebex.health.R.layout.material_dialog_high_risk_factors
    popup.viewBinder = binder
    popup.build()
    bottomSheet.element = popup
    popup.show()
}

fun MyBabyFileActivity.showPrematureDialog(optionCallback: ((String, Int) -> Unit)?) {
    showOptionDialog("是否早产", arrayListOf("否", "是"), 0) { position, text ->
        optionCallback?.invoke(position, text)
    }
}
