/*
 * A view model whose start hook is empty, adding nothing to BaseViewModel.
 */
package com.zaldebex.health.modules.dialog.viewmodel

import com.zaldebex.lib_base.base.BaseViewModel

class BuyServiceViewModel : BaseViewModel(){

    override fun start() {
    }


}
