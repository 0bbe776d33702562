/*
 * Detail-screen view model whose start hook does nothing.
 */
package com.zaldebex.health.modules.remainder.viewmodel

import com.zaldebex.lib_base.base.BaseViewModel

class RemainderDetailViewModel : BaseViewModel() {
    override fun start() {
    }
}
