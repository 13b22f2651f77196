/*
 * Source-retained Int constants naming how a mode page was opened: failure dialog, normal, or
 * other.
 */
package com.didi.sdk.business.core.modesettings.api.model

@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class ModeOpenSource {
    companion object {
        const val FAIL_DIALOG = 0
        const val NORMAL = 1
        const val OTHER = 2
    }
}
