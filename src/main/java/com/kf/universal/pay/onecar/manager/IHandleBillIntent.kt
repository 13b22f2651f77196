package com.kf.universal.pay.onecar.manager

/**
 * 处理账单意图
 */
interface IHandleBillIntent<T> {
    /**
     * 发送账单意图
     */
    fun handleBillIntent(intent: T)
}
