/*
 * Focus listener for the set-password screen that shows or hides a clear icon by writing a
 * visibility value into an observable field of MySetPwdViewModel. The icon is VISIBLE only while
 * the watched field has focus and holds text; losing focus, or focus on an empty field, gives
 * View.GONE.
 */
package com.zaldebex.health.modules.my.ui

import android.view.View
import com.zaldebex.health.databinding.MyActivitySetPwdBinding
import com.zaldebex.health.modules.my.viewmodel.MySetPwdViewModel

class MySetPwdFocusListener(val activity: MySetPwdActivity, val binding: MyActivitySetPwdBinding, val actionType:Int) : View.OnFocusChangeListener {

    companion object{
        const val DEFAULT_TYPE = 0
    }

    /**
     * The view argument is ignored; text is read through binding, so the result depends only on
     * actionType and hasFocus.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // DEFAULT_TYPE drives the new-password field's clear icon; any other action type drives
        // the confirm icon, which reads surePasswordEdit.
        when(actionType){
            // For example, focus gained on empty text sets GONE, focus gained with "abc" sets
            // VISIBLE, and focus lost sets GONE whatever the text.
            DEFAULT_TYPE -> {
                (activity.mViewModel as MySetPwdViewModel).userClearIsVisibility.set(
                    if (hasFocus) if (binding.mobilePhoneEdit.text.toString().isEmpty()) View.GONE else View.VISIBLE else View.GONE
                )
            }
            else -> {
                (activity.mViewModel as MySetPwdViewModel).surePassClearIsVisibility.set(
                    if (hasFocus) if (binding.surePasswordEdit.text.toString().isEmpty()) View.GONE else View.VISIBLE else View.GONE
                )
            }
        }
    }
}
