/*
 * Returns true for null or zero-length text; text of only whitespace counts as not empty.
 */
package com.didi.sdk.tools.utils

/**
 * Text helpers.
 */
object TextUtil {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
