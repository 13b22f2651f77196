package com.didi.sdk.tools.utils.app

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * Convert the color int value to hex string
 */
fun Int.colorIntToHexString(): String {
    return try {
        // Alpha comes first, giving #AARRGGBB; e.g. 0xFF336699 becomes "#FF336699".
        String.format(
            "#%02X%02X%02X%02X",
            Color.alpha(this),
            Color.red(this),
            Color.green(this),
            Color.blue(this)
        ).uppercase(Locale.getDefault())
    } catch (e: Throwable) {
        ""
    }
}

/**
 * Convert the color resource id to hex string
 */
fun Int.colorResToHexString(context: Context): String {
    // Any failure, such as an unknown resource id, returns "" instead of throwing.
    return try {
        ContextCompat.getColor(context, this).colorIntToHexString()
    } catch (e: Throwable) {
        ""
    }
}
