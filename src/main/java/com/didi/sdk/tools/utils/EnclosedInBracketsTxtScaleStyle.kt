/*
 * Holds one scale factor, fixed at construction, and applies it over a given range of a
 * SpannableString through SpanStyleUtil.applyScaleSpan.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

class EnclosedInBracketsTxtScaleStyle(private val symbolScale: Float) {

    fun applyScaleSpan(
        srcSpanNoEmpty: SpannableString,
        startIndex: Int,
        endIndex: Int
    ): SpannableString {
        // Every call reuses the same symbolScale.
        return SpanStyleUtil.applyScaleSpan(
            srcSpanNoEmpty,
            startIndex,
            endIndex,
            symbolScale
        )
    }

}
