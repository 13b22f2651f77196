package com.kf.universal.pay.onecar.manager

/**
 * 意图
 * 意图——分为 账单意图、视图意图、采集信息意图且应满足一下条件之一：
 * - [IHandleBillIntent]处理账单意图
 * - [IHandleViewIntent]处理视图意图
 * - [IHandleResultIntent]处理结果页
 */
interface IManagerIntent
