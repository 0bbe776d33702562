/*
 * Overrides start with an empty body and keeps no state of its own.
 */
package com.zaldebex.health.modules.dialog.viewmodel

import com.zaldebex.lib_base.base.BaseViewModel

class PrivacyViewModel : BaseViewModel(){
    override fun start() {

    }
}
