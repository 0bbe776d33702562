/*
 * Edits the contact address. Tapping the top layout hides the keyboard and opens an address picker
 * whose result becomes contactSimpleAddress, the close button clears contactDetailAddress, and the
 * title bar's right button runs MyContactAddressSaveListener. Both fields are refilled from
 * App.appViewModel.contactAddress each time it emits.
 */
package com.zaldebex.health.modules.my.ui

import android.os.Bundle
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.MyEditAddressBinding
import com.zaldebex.health.ext.hideKeyboard
import com.zaldebex.health.ext.showAddressPicker
import com.zaldebex.health.modules.my.viewmodel.MyContactAddressViewModel
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.gyf.immersionbar.ImmersionBar

/**
 * 联系地址
 */
class MyContactAddressActivity :
    BaseActivity<MyContactAddressViewModel, MyEditAddressBinding>(R.layout.my_edit_address) {
    /**
     * Sets a transparent status bar with dark text, and white status bar and navigation bar
     * colors.
     */
    override fun initImmersionBar() {
        //要设置沉浸
        ImmersionBar
            .with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .statusBarColor(R.color.white)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            setNoRepeatClick(
                topLayout,
                bottomLayout,
                closeButton
            ) { v ->
                run {
                    if (v == topLayout) {
                        this@MyContactAddressActivity.hideKeyboard()
                        // The picked value replaces only the short address; the detailed address
                        // is kept.
                        this@MyContactAddressActivity.showAddressPicker() {
                            mViewModel.contactSimpleAddress.set(it)
                        }
                    } else if (v == closeButton) {
                        mViewModel.contactDetailAddress.set("")
                    }
                }
            }

            titleLayout.setRightClickListener(MyContactAddressSaveListener(this@MyContactAddressActivity))

        }

        App.appViewModel.run {
            // The observer is tied to this activity's lifecycle, and each emission overwrites both
            // fields; a null value sets both to null.
            contactAddress.observe(this@MyContactAddressActivity) {
                mViewModel.run {
                    contactSimpleAddress.set(it?.simpleContactAddress)
                    contactDetailAddress.set(it?.detailContactAddress)
                }
            }

        }

    }

    companion object
}
