/*
 * Wraps the raw map returned by a payment call, copying three known keys into nullable fields that
 * stay null when their key is absent.
 */
package com.zaldebex.health.manager.pay.alipay

import android.text.TextUtils

class AliPayResult(rawResult: Map<String, String>) {
    private var resultStatus: String? = null

    private var result: String? = null

    private var memo: String? = null

    init {
        // Any other key is ignored, and an empty map leaves every getter returning null.
        for (key in rawResult.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult[key]
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult[key]
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult[key]
            }
        }
    }

    fun getResultStatus(): String? {
        return resultStatus
    }

    fun getResult(): String? {
        return result
    }

    fun getMemo(): String? {
        return memo
    }
}
