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
class TargetTxtVerticalCenterAltAlignStyle(private val symbolFontSizeInPx: Float) {

    fun applyVerticalCenterAltSpan(
        srcSpanNoEmpty: SpannableString,
        startIndex: Int,
        endIndex: Int
    ): SpannableString {
        // This calls the same helper with the same arguments as
        // TargetTxtVerticalCenterAlignStyle.applyVerticalCenterSpan.
        return SpanStyleUtil.applyVerticalCenterSpan(
            srcSpanNoEmpty,
            startIndex,
            endIndex,
            symbolFontSizeInPx
        )
    }

}
