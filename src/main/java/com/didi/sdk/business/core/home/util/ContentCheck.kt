/*
 * Treats null, empty, the text "null" and "[]" as illegal content.
 */
package com.didi.sdk.business.core.home.util

fun String?.contentIllegal(): Boolean = this.isNullOrEmpty() || "null" == this || "[]" == this
