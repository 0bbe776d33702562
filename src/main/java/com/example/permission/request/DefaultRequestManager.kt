/*
 * A single instance keeps each running request in requestTasks and drives it with a Run object
 * whose methods call one another through listener callbacks: start, the optional rationale, ask,
 * afterPrompt, afterRejected, then finish. ProxyFragment, reached through FragmentProvider, shows
 * the prompts and calls back into ask. Every path except opening settings ends in finish, which
 * removes the task and reports the permissions' current state.
 */
package com.example.permission.request

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.permission.callback.ForeverRejectListener
import app.permission.callback.PermissionRejectListener
import app.permission.callback.PermissionRequestListener
import app.permission.callback.PermissionResultListener
import app.permission.dispatch.RequestTask
import app.permission.fragment.FragmentProvider
import java.util.concurrent.ConcurrentHashMap

/**
 * Runs permission requests: explanation before the prompt (rationaleListener, unless [enabled] is
 * false), the system prompt, then the rejected (may retry) and forever-rejected (may open the
 * app's settings) steps, and finally the result.
 */
class DefaultRequestManager private constructor() {

    /** Requests in progress, by page key prefix plus a sequence number. */
    val requestTasks = ConcurrentHashMap<String, RequestTask>()

    /**
     * Grows for the life of the singleton so keys stay distinct: a page class A gets A#0, then
     * A#1.
     */
    private var sequence = 0

    fun request(
        fragmentProvider: FragmentProvider,
        requestPermissions: List<String>,
        enabled: Boolean,
        rationaleListener: PermissionRequestListener?,
        rejectListener: PermissionRejectListener?,
        foreverRejectListener: ForeverRejectListener?,
        resultListener: PermissionResultListener?,
    ) {
        val activity = fragmentProvider.activity
        val key = toKeyPrefix(activity.javaClass.name) + (sequence++)
        val task = RequestTask(
            key, requestPermissions, enabled, rationaleListener, rejectListener,
            foreverRejectListener, resultListener
        )
        requestTasks[key] = task
        Run(fragmentProvider, task).start()
    }

    private inner class Run(val provider: FragmentProvider, val task: RequestTask) {
        private val activity = provider.activity

        /**
         * Checks the live grant state, not a prompt result.
         */
        private fun denied(permissions: List<String>) = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }

        fun start() {
            val toAsk = denied(task.permissions)
            // When everything is already granted, no prompt is shown and the result is reported at
            // once.
            if (toAsk.isEmpty()) {
                finish()
                return
            }
            val rationale = task.rationaleListener
            // Every answer except proceed finishes the request without showing a prompt.
            if (task.enabled && rationale != null) {
                rationale.onRequest(object : PermissionRequestListener.PermissionRequestCallback {
                    override fun proceed() = ask(toAsk)
                    override fun skip() = finish()
                    override fun giveUp() = finish()
                    override fun decline() = finish()
                }, toAsk)
            } else {
                ask(toAsk)
            }
        }

        fun ask(permissions: List<String>) {
            provider.get().request(permissions) { result ->
                val rejected = result.deniedPermissions.filter {
                    // Denied permissions for which the system would still show a rationale count
                    // as rejected; the remaining denials are treated as forever rejected.
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
                }
                val forever = result.deniedPermissions - rejected.toSet()
                afterPrompt(rejected, forever)
            }
        }

        private fun afterPrompt(rejected: List<String>, forever: List<String>) {
            val reject = task.rejectListener
            if (rejected.isNotEmpty() && reject != null) {
                reject.onRejected(object : PermissionRejectListener.RationaleCallback {
                    // retry loops back through ask, so a new prompt and a new split follow, and
                    // this round's forever list is not carried over.
                    override fun retry(permissions: List<String>) = ask(permissions)
                    override fun skip() = afterRejected(forever)
                    override fun giveUp() = afterRejected(forever)
                    override fun decline() = afterRejected(forever)
                }, rejected)
            } else {
                afterRejected(forever)
            }
        }

        private fun afterRejected(forever: List<String>) {
            val foreverListener = task.foreverRejectListener
            if (forever.isNotEmpty() && foreverListener != null) {
                foreverListener.onRejectedForever(object : ForeverRejectListener.ForeverRejectCallback {
                    override fun cancel() {
                        // Ends the request without calling finish, so resultListener is not called
                        // on this path.
                        requestTasks.remove(task.key)
                        // Opens the system settings details page for this app's package.
                        activity.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                        )
                    }
                    override fun skip() = finish()
                    override fun giveUp() = finish()
                    override fun decline() = finish()
                }, forever)
            } else {
                finish()
            }
        }

        fun finish() {
            requestTasks.remove(task.key)
            // Asking for A and B, with A granted and B denied, gives onResult(false, [A], [B]).
            val denied = denied(task.permissions)
            val granted = task.permissions - denied.toSet()
            task.resultListener?.onResult(denied.isEmpty(), granted, denied)
        }
    }

    /**
     * request builds keys from the activity's class name, the same value ProxyFragment stores as
     * pageIdentity, so toKeyPrefix(pageIdentity) matches the keys of that page's requests.
     */
    companion object {
        /**
         * Eager single instance; the constructor is private, so getInstance is the only way to
         * reach it.
         */
        private val instance = DefaultRequestManager()

        @JvmStatic
        fun getInstance(): DefaultRequestManager = instance

        /** Key prefix of the requests of one page. */
        @JvmStatic
        fun toKeyPrefix(pageIdentity: String): String = "$pageIdentity#"
    }
}
