/*
 * Source-only marker for Int values that are meant to hold one of the two style constants below.
 */
package com.didi.sdk.business.api.dialog

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class DialogStyle{
    companion object{
        const val HH = 2
        const val KF = 1
    }
}
