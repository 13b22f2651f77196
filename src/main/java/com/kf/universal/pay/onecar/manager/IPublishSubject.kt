package com.kf.universal.pay.onecar.manager

import io.reactivex.subjects.PublishSubject

/**
 * 暴露PublishSubject
 */
interface IPublishSubject<T : IManagerIntent> {
    /**
     * @param subject publishSubject对象
     */
    fun setPublishSubject(subject: PublishSubject<T>)
}
