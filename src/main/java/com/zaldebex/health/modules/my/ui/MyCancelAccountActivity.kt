/*
 * Runs the check a user must pass before their account is cancelled. initView reads the signed-in
 * user's mobile from App.appViewModel; if there is one, it is formatted into the view model and
 * the phone field is locked, and if not, a text watcher keeps the typed number grouped with
 * separators. One click handler clears fields, asks the view model for a code, or calls
 * cancelAccount, whose success callback opens MainActivity and closes this screen. onNewIntent can
 * also close the screen when the "is_finish" extra is true.
 */
package com.zaldebex.health.modules.my.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import util.PhoneFormatter
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.databinding.MyActivityCancelAccountBinding
import com.zaldebex.health.ext.hideKeyboard
import com.zaldebex.health.modules.login.ui.ClearButtonFocusListener
import com.zaldebex.health.modules.login.ui.LoginClearButtonFocusListener
import com.zaldebex.health.modules.main.MainActivity
import com.zaldebex.health.modules.my.viewmodel.MyCancelAccountViewModel
import com.zaldebex.lib_base.base.BaseVMBActivity
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showLoadingDialog
import filter.CharInputFilter
import filter.DigitFilter

/**
 * 账号注销前验证
 */
class MyCancelAccountActivity :
    BaseVMBActivity<MyCancelAccountViewModel, MyActivityCancelAccountBinding>(R.layout.my_activity_cancel_account) {
    /**
     * A known mobile disables the phone field, and that disabled state later decides whether the
     * formatting watcher is attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val user = App.appViewModel.userEvent.value
        val mobile = user?.mobile
        mBinding.run {
            if (!mobile.isNullOrEmpty() && mobile != "") {
                // A number without spaces goes through PhoneFormatter; one that already contains a
                // space is shown as it is.
                val format = if (!mobile.contains(" ")) PhoneFormatter.format(mobile) else mobile
                mViewModel.mobilePhone.set(format)
                codeEdit.isEnabled = false
                mViewModel.userClearIsVisibility.set(View.GONE)
            }
            // Both fields accept only input that passes CharInputFilter and DigitFilter. The phone
            // field allows 13 characters, which leaves room for the separators the watcher puts at
            // indices 3 and 8; the other field allows 12.
            val lengthFilter = InputFilter.LengthFilter(13)
            val charInputFilter = CharInputFilter()
            val digitFilter = DigitFilter()
            val filters1 = arrayOf(lengthFilter, charInputFilter, digitFilter)
            codeEdit.filters = filters1
            val lengthFilter1 = InputFilter.LengthFilter(12)
            val charInputFilter1 = CharInputFilter()
            val digitFilter1 = DigitFilter()
            val filters = arrayOf(lengthFilter1, charInputFilter1, digitFilter1)
            passwordEdit.filters = filters
            // One handler serves all six views and branches on which one was clicked.
            setNoRepeatClick(
                clearPasswordButton,
                clearCodeButton,
                togglePasswordButton,
                hintText,
                confirmButton,
                noticeText
            ) { v ->
                run {
                    if (v == clearPasswordButton) {
                        finish()
                    } else if (v == clearCodeButton) {
                        mViewModel.mobilePhone.set("")
                    } else if (v == togglePasswordButton) {
                        mViewModel.smsCode.set("")
                    } else if (v == hintText) {
                        // The loading dialog stays up until getCode calls back; the callback's
                        // message is then shown as a toast and the dialog is dismissed.
                        showLoadingDialog("")
                        mViewModel.getCode {
                            Toast.makeText(applicationContext, it.message, Toast.LENGTH_SHORT).show()
                            dismissLoadingDialog()
                        }
                    } else if (v == confirmButton) {
                        this@MyCancelAccountActivity.hideKeyboard()
                        showLoadingDialog("")
                        // On success the user goes back to MainActivity and this screen closes;
                        // the failure path shows the message and dismisses the loading dialog.
                        mViewModel.cancelAccount({
                            MainActivity.start(this@MyCancelAccountActivity)
                            finish()
                        }) { message ->
                            Toast.makeText(
                                applicationContext,
                                message,
                                Toast.LENGTH_SHORT
                            ).show()
                            dismissLoadingDialog()
                        }
                    }
                }
            }
            // The watcher and focus listener are attached only when no stored mobile has disabled
            // the field, so a prefilled number is never reformatted here.
            if (codeEdit.isEnabled) {
                codeEdit.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        mViewModel.userClearIsVisibility.set(if (s.isNullOrEmpty()) View.GONE else View.VISIBLE)

                        val len = s?.length

                        // count == 1 means one character was typed and before == 1 means one was
                        // deleted; pastes and other multi-character edits fall through unchanged.
                        if (count == 1) {
                            //插入
                            if (start == s.toString().length - 1) {
                                // When typing at the end brings the length to 4 or 9, a U+2000
                                // character is put before the character just typed, e.g. "1234"
                                // becomes "123", U+2000, "4". The setText call runs this watcher
                                // again, but that change reports count and before other than 1, so
                                // no branch repeats.
                                if (len == 4 || len == 9) {
                                    val stringBuffer = StringBuffer(s.toString())
                                    stringBuffer.insert(len - 1, "\u2000")
                                    codeEdit.setText(stringBuffer.toString())//"\u2000"这个才是空格
                                    codeEdit.setSelection(codeEdit.text.toString().length)
                                }
                            } else {
                                // Typing in the middle reformats the whole text, and the cursor
                                // goes just after the new character, stepping over a separator
                                // slot; e.g. start 3 becomes index 4, so the cursor lands at 5.
                                val format = PhoneFormatter.format(s)
                                codeEdit.setText(format)

                                var index = start
                                if (index == 3 || index == 8) {
                                    index += 1
                                }
                                codeEdit.setSelection(index + 1)
                            }
                        } else if (before == 1) {
                            //删除
                            if (start != s.toString().length) {
                                // Deleting inside the text reformats it; a deletion at index 4 or
                                // 9, just after a separator, puts the cursor one step earlier, at
                                // 3 or 8.
                                val format = PhoneFormatter.format(s)
                                codeEdit.setText(format)
                                var index = start
                                if (index == 4 || index == 9) {
                                    index -= 1
                                }
                                codeEdit.setSelection(index)
                            } else {
                                // Deleting the last character only trims the text and moves the
                                // cursor to the end.
                                codeEdit.setText(s.toString().trim())
                                codeEdit.setSelection(codeEdit.text.toString().length)
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }

                })
                codeEdit.onFocusChangeListener =
                    ClearButtonFocusListener(this@MyCancelAccountActivity, this, 3)
            }


            passwordEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    mViewModel.codeClearIsVisibility.set(if (s.isNullOrEmpty()) View.GONE else View.VISIBLE)

                    // If the text changed while the field had no focus, the field takes focus and
                    // the cursor moves to the end of the new text.
                    if (!passwordEdit.isFocused) {
                        passwordEdit.requestFocus()
                        if (!s.isNullOrEmpty()) {
                            passwordEdit.setSelection(s.length)
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            passwordEdit.onFocusChangeListener =
                LoginClearButtonFocusListener(this@MyCancelAccountActivity, this, 1)

        }
    }

    companion object {
        const val DEFAULT_CODE = 3

        /**
         * Opens this screen from any Context, with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCancelAccountActivity::class.java))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only a true "is_finish" extra acts; a missing extra reads as false and leaves the screen
        // open.
        val isFinish = intent?.getBooleanExtra("is_finish", false)
        if (isFinish != null) {
            if (isFinish) {
                val mainIntent = Intent(this, MainActivity::class.java)
                startActivity(mainIntent)
                finish()
            }
        }
    }
}
