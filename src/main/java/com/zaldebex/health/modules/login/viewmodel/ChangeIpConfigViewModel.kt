/*
 * View model with an empty start hook and no state beyond what BaseViewModel provides.
 */
package com.zaldebex.health.modules.login.viewmodel

import com.zaldebex.lib_base.base.BaseViewModel

class ChangeIpConfigViewModel : BaseViewModel() {

    override fun start() {
    }

}
