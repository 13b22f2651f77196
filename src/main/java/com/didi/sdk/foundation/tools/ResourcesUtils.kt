/*
 * Reads strings and colors through the app context, so callers need no Context of their own.
 */
package com.didi.sdk.foundation.tools

import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.utils.app.appContext

/**
 * The app's resources, read through the app context.
 */
object ResourcesUtils {
    @JvmStatic
    fun getString(@StringRes id: Int): String = appContext.getString(id)

    /** The color a "#RRGGBB" or "#AARRGGBB" string names; the default color resource when it names none. */
    @JvmStatic
    fun parseColor(color: String?, @ColorRes defaultColor: Int): Int =
        runCatching { Color.parseColor(color) }.getOrElse { ContextCompat.getColor(appContext, defaultColor) }
}
