package com.didi.sdk.tools.utils

import android.text.SpannableString

/**
 * 【字号大小】
 *
 * @param symbolFontSize 字号大小符号
 * @param isDp the size has unite is dp
 */
class EnclosedInBracketsTxtFontSizeStyle(private val symbolFontSize: Int, private val isDp: Boolean) {

    /**
     * Passes the range unchanged, with the stored size and isDp flag, to
     * SpanStyleUtil.applyFontSizeSpan.
     */
    fun applyFontSizeSpan(
        srcSpanNoEmpty: SpannableString,
        startIndex: Int,
        endIndex: Int
    ): SpannableString {
        return SpanStyleUtil.applyFontSizeSpan(
            srcSpanNoEmpty,
            startIndex,
            endIndex,
            symbolFontSize,
            isDp
        )
    }

}
