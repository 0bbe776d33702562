/*
 * A view model with no state of its own and an empty start step.
 */
package com.zaldebex.health.modules.file.viewmodel

import com.zaldebex.lib_base.base.BaseViewModel

class PregnantStateViewModel : BaseViewModel() {

    override fun start() {
    }
}
