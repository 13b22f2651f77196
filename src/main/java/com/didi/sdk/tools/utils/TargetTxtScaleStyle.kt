/*
 * Holds one scale factor, set at construction, and applies it over a given range of a
 * SpannableString through SpanStyleUtil.applyScaleSpan.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

class TargetTxtScaleStyle(private val symbolScale: Float) {

    fun applyTargetScaleSpan(
        srcSpanNoEmpty: SpannableString,
        startIndex: Int,
        endIndex: Int
    ): SpannableString {
        // This matches the EnclosedInBracketsTxtScaleStyle.applyScaleSpan call argument for
        // argument.
        return SpanStyleUtil.applyScaleSpan(
            srcSpanNoEmpty,
            startIndex,
            endIndex,
            symbolScale
        )
    }

}
