package com.didi.sdk.tools.utils

import android.text.SpannableString

/**
 * 【设置字体大小】
 *
 * @param symbolFontSize 字号大小符号
 * @param isDp the size has unite is dp
 */
class TargetTxtFontSizeStyle(
    private val symbolFontSize: Int,
    private val isDp: Boolean
) {

    /**
     * Makes the same call with the same arguments as
     * EnclosedInBracketsTxtFontSizeStyle.applyFontSizeSpan; only the class and method names
     * differ.
     */
    fun applyTargetFontSizeSpan(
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
