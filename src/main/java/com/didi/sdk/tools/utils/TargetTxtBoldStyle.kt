/*
 * Stateless singleton that bolds a given range of a SpannableString by delegating to
 * SpanStyleUtil.applyBoldSpan.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

/**
 * 【加粗】
 */
object TargetTxtBoldStyle {
    fun applyBoldSpan(
        srcSpanNoEmpty: SpannableString,
        startIndex: Int,
        endIndex: Int
    ): SpannableString {
        return SpanStyleUtil.applyBoldSpan(srcSpanNoEmpty, startIndex, endIndex)
    }

}
