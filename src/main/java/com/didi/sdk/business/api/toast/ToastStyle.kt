/*
 * Source-only marker for Int toast styles, where HH is ToastConfig.Builder's default.
 */
package com.didi.sdk.business.api.toast

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class ToastStyle {
    companion object{
        const val HH = 2
        const val KF = 1
    }
}
