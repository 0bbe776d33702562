package com.zaldebex.health.modules.hospital.viewmodel

import com.zaldebex.lib_base.base.BaseViewModel

/**
 * TestView Test Page ViewModel
 */
class TestViewViewModel : BaseViewModel() {

    /**
     * This page loads nothing, so start stays empty.
     */
    override fun start() {
        // No initialization needed
    }
}
