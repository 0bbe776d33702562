/*
 * Runnable that, when run, asks the given MyFeedBackActivity for its picture path.
 */
package com.zaldebex.health.modules.my.ui

class MyFeedBackRunnable(val activity: MyFeedBackActivity) : Runnable {
    override fun run() {
        activity.getPicturePath()
    }
}
