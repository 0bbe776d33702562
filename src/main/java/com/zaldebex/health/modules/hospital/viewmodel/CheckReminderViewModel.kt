/*
 * View model for check reminders; its start hook is empty.
 */
package com.zaldebex.health.modules.hospital.viewmodel

import com.zaldebex.lib_base.base.BaseViewModel

/**
 * 适配ViewModel
 */
class CheckReminderViewModel : BaseViewModel() {

    override fun start() {
    }
}
