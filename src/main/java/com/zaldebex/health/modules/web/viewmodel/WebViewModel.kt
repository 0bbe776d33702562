package com.zaldebex.health.modules.web.viewmodel

import com.zaldebex.lib_base.base.BaseViewModel

class WebViewModel : BaseViewModel() {
    override fun start() {
    }
}
