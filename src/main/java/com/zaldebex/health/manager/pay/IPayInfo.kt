package com.zaldebex.health.manager.pay

/**
 * 通用的支付信息的Model
 */
interface IPayInfo
