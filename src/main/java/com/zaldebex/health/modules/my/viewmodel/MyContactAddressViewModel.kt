/*
 * Holds two address fields for a contact address screen and derives display state from them. Each
 * bold flag is true once its own field has non-blank text, and the clear control's visibility
 * follows only the detailed address.
 */
package com.zaldebex.health.modules.my.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zaldebex.lib_base.base.BaseViewModel

class MyContactAddressViewModel : BaseViewModel() {

    val contactDetailAddress = ObservableField("")
    val contactSimpleAddress = ObservableField("")

    /**
     * Whitespace-only text counts as empty, so bold styling turns on only when the field has real
     * characters.
     */
    val detailBold = object : ObservableBoolean(contactDetailAddress) {
        override fun get(): Boolean {
            val content = contactDetailAddress.get()?.trim()
            if (content.isNullOrEmpty()) {
                return false
            }
            return true
        }
    }

    val simpleBold = object : ObservableBoolean(contactSimpleAddress) {
        override fun get(): Boolean {
            val content = contactSimpleAddress.get()?.trim()
            if (content.isNullOrEmpty()) {
                return false
            }
            return true
        }
    }

    /**
     * Returns GONE for blank detail text and VISIBLE otherwise, and the simple address has no
     * effect on it.
     */
    val closeIsVisibility = object:ObservableInt(contactDetailAddress){
        override fun get(): Int {
            val content = contactDetailAddress.get()?.trim()
            if (content.isNullOrEmpty()) {
                return View.GONE
            }
            return View.VISIBLE
        }
    }
    override fun start() {

    }



}
