/*
 * Stateless singleton that bolds a given range of a SpannableString through
 * SpanStyleUtil.applyBoldSpan.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

object TargetTxtBoldOnlyStyle {

    fun applyBoldOnlySpan(
        srcSpanNoEmpty: SpannableString,
        startIndex: Int,
        endIndex: Int
    ): SpannableString {
        // This is the same call that TargetTxtBoldStyle.applyBoldSpan makes.
        return SpanStyleUtil.applyBoldSpan(srcSpanNoEmpty, startIndex, endIndex)
    }

}
