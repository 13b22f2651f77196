/*
 * Holds one color and highlights a given range of a SpannableString through
 * SpanStyleUtil.applyHighLightSpan.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

/**
 * 【高亮】
 *
 * @param color 颜色值
 */
class TargetTxtHighLightStyle(private val color: Int) {

    fun applyTargetHighLightSpan(
        srcSpanNoEmpty: SpannableString,
        startIndex: Int,
        endIndex: Int
    ): SpannableString {
        // This delegation matches EnclosedInBracketsTxtHighLightStyle, and only the method name
        // differs.
        return SpanStyleUtil.applyHighLightSpan(
            srcSpanNoEmpty,
            startIndex,
            endIndex,
            color
        )
    }

}
