/*
 * Extends BaseViewModel with a start override that does nothing.
 */
package com.zaldebex.health.modules.my.viewmodel

import com.zaldebex.lib_base.base.BaseViewModel

class MyCancelAccountInfoViewModel : BaseViewModel() {
    override fun start() {

    }
}
