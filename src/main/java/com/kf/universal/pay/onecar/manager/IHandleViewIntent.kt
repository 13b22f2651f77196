package com.kf.universal.pay.onecar.manager

/**
 * 处理视图意图
 */
interface IHandleViewIntent<T> {
    /**
     * 发送视图意图
     */
    fun handleViewIntent(intent: T)
}
