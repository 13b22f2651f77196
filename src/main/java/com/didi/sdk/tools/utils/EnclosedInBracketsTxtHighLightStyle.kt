/*
 * Holds one color and applies it as a highlight over a given range of a SpannableString by
 * delegating to SpanStyleUtil.applyHighLightSpan.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

/**
 * 【高亮】
 *
 * @param color 颜色值
 */
class EnclosedInBracketsTxtHighLightStyle(private val color: Int) {

    fun applyHighLightSpan(
        srcSpanNoEmpty: SpannableString,
        startIndex: Int,
        endIndex: Int
    ): SpannableString {
        // The indices are not checked here and pass through unchanged with the stored color.
        return SpanStyleUtil.applyHighLightSpan(
            srcSpanNoEmpty,
            startIndex,
            endIndex,
            color
        )
    }

}
