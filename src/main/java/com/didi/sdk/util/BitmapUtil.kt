package com.didi.sdk.util

import android.graphics.Bitmap
import android.widget.ImageView

/**
 * Bitmap scaling for the address code.
 */
object BitmapUtil {
    /** The bitmap scaled to width x height, filtered when asked. */
    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, width: Float, height: Float, scaleType: ImageView.ScaleType, filter: Boolean): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width.toInt().coerceAtLeast(1), height.toInt().coerceAtLeast(1), filter)
}
