/*
 * Gets its download handling from DownLoadViewModel, and its start hook does nothing.
 */
package com.zaldebex.health.modules.dialog.viewmodel

import com.zaldebex.health.manager.download.DownLoadViewModel

class UpdateViewModel : DownLoadViewModel(){
    override fun start() {
    }
}
