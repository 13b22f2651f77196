/*
 * Int sub-states reported by OrderBoomManager: none, lead-in before a boom range, and inside it;
 * the annotation is kept only in source.
 */
package com.didi.sdk.business.core.assistantwindow.model

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class BusinessSubState {
    companion object {
        // 不在爆单时间段内
        const val NONE: Int = -1
        // 处于爆单时间段内
        const val ORDER_BOOMING = 1
        // 爆单即将开始, 处于提前开始的时间内
        const val ORDER_BOOM_COMING = 0
    }
}
