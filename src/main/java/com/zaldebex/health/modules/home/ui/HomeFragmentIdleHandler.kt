/*
 * Runs the home fragment's log-saving action a single time once the main thread's message queue
 * goes idle, and skips it if the fragment is no longer attached.
 */
package com.zaldebex.health.modules.home.ui

import android.os.MessageQueue

/**
 * 主线程空闲时上传日志
 */
class HomeFragmentIdleHandler(private val fragment: HomeFragment) :  MessageQueue.IdleHandler{

    override fun queueIdle(): Boolean {
        if (fragment.isAdded) {
            fragment.mViewModel.saveLogAction()
        }
        return false // 不要重复执行，所以这里返回false执行完毕就停止。
    }
}
