/*
 * Fetches a reporting strategy over HTTP at most once per instance and decides whether an event
 * may be reported under it. Until a fetch succeeds, the disabled DEFAULT stays in `strategy`, so
 * `shouldReportEvent` rejects every event.
 */
package com.netease.yunxin.kit.corekit.report

import com.google.gson.Gson
import com.netease.yunxin.kit.alog.ALog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class ReportStrategy(val appKey: String) {

    companion object {
        private const val TEST_URL = "https://config-test.example/report_conf"
        private const val ONLINE_URL = "https://config.example/report_conf"

        private val DEFAULT = Strategy(false)

        private const val MAX_RETRY = 3
    }

    var strategy: Strategy = DEFAULT

    private val initialized = AtomicBoolean(false)

    suspend fun ensureStrategyReady() {
        // The flag is set before the request starts. Later or concurrent calls therefore return at
        // once, even while the first call is still fetching or after it failed.
        if (!initialized.compareAndSet(false, true)) {
            return
        }

        val request = Request.Builder().url(ONLINE_URL).get().apply {
            addHeader("appKey", appKey)
            addHeader("platform", "Android")
        }.build()

        val client = OkHttpClient.Builder().build()

        var retry = 1
        // Makes attempts 1 to 3, waiting 2000 ms after attempt 1 and 4000 ms after attempt 2, with
        // no wait after the last.
        while (retry < MAX_RETRY + 1) {
            // Network, HTTP and JSON errors all become null here, so each one counts as a failed
            // attempt instead of being thrown.
            val data = runCatching {
                withContext(Dispatchers.IO) {
                    val response = client.newCall(request).execute()
                    val resp = response.body?.string()
                    ALog.d(
                        "XKitReporter",
                        "Get report strategy: appKey=$appKey, code=${response.code}, data=$resp"
                    )
                    if (response.code == 200 && !resp.isNullOrEmpty()) {
                        Gson().fromJson(resp, Strategy::class.java)
                    } else {
                        null
                    }
                }
            }.getOrNull()

            if (data != null) {
                strategy = data
                break
            }
            // Back off before the next attempt
            if (retry < MAX_RETRY) {
                kotlinx.coroutines.delay((retry * 2000).toLong())
            }
            retry++
        }

        ALog.d(
            "XKitReporter",
            "Use report strategy: appKey=$appKey, strategy=$strategy"
        )
    }

    fun shouldReportEvent(
        appKey: String,
        component: String,
        priority: EventPriority
    ): Boolean {
        // Reads the field once, so every check below sees the same strategy even if the field is
        // replaced meanwhile.
        val reportStrategy = strategy
        if (!reportStrategy.enabled) {
            return false
        }

        if (this.appKey != appKey) {
            return false
        }

        if ((priority == EventPriority.LOW && !reportStrategy.lowPriorityEnabled) ||
            (priority == EventPriority.NORMAL && !reportStrategy.normalPriorityEnabled) ||
            (priority == EventPriority.HIGH && !reportStrategy.highPriorityEnabled)
        ) {
            return false
        }

        // The blacklist wins over the whitelist, and an empty whitelist lets every remaining
        // component through.
        if (reportStrategy.inBlacklist(component)) {
            return false
        }

        return reportStrategy.inWhitelist(component)
    }
}
