/*
 * Holds a font size in pixels and forwards it, with a range of a SpannableString, to
 * SpanStyleUtil.applyVerticalCenterSpan.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

/**
 * 【垂直居中】
 *
 * @param symbolFontSizeInPx 字符大小
 */
class TargetTxtVerticalCenterAlignStyle(private val symbolFontSizeInPx: Float) {

    fun applyVerticalCenterSpan(
        srcSpanNoEmpty: SpannableString,
        startIndex: Int,
        endIndex: Int
    ): SpannableString {
        // No unit conversion happens here, so the stored Float is forwarded exactly as given.
        return SpanStyleUtil.applyVerticalCenterSpan(
            srcSpanNoEmpty,
            startIndex,
            endIndex,
            symbolFontSizeInPx
        )
    }

}
