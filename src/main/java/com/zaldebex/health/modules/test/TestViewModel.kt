/*
 * Empty ViewModel for the test screen; start does nothing.
 */
package com.zaldebex.health.modules.test

import com.zaldebex.lib_base.base.BaseViewModel

class TestViewModel : BaseViewModel() {
    override fun start() {
    }
}
