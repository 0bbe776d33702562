/*
 * View model for the main screen; its start hook does nothing.
 */
package com.zaldebex.health.modules.main.viewmodel

import com.zaldebex.lib_base.base.BaseViewModel

class MainViewModel: BaseViewModel() {
    override fun start() {
    }
}
