/*
 * Extends BaseViewModel with a start override that performs no work.
 */
package com.zaldebex.health.modules.my.viewmodel

import com.zaldebex.lib_base.base.BaseViewModel

class MyAboutViewModel : BaseViewModel() {

    override fun start() {

    }
}
