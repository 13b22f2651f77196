package com.kf.universal.pay.onecar.manager

/**
 * 处理结果页采集信息意图
 */
interface IHandleResultIntent<T> {
    /**
     * 发送结果页采集信息
     */
    fun handleResultIntent(intent: T)
}
