/*
 * Opens order detail for the ID read from the shared reference at run time, then finishes the
 * activity.
 */
package com.zaldebex.health.modules.mall.ui

import kotlin.jvm.internal.Ref

class OpenOrderDetailRunnable(val activity: PaySuccessActivity, val orderIdRef: Ref.ObjectRef<String> ): Runnable {
    override fun run() {
        OrderDetailActivity.OrderDetailLauncher.start(activity , orderIdRef.element)
        activity.finish()
    }
}
