/*
 * Carries the order string that AlipayPay passes unchanged to PayTask.payV2.
 */
package com.zaldebex.health.manager.pay.alipay

import com.zaldebex.health.manager.pay.IPayInfo

class AlipayInfo(var orderInfo: String?) : IPayInfo
