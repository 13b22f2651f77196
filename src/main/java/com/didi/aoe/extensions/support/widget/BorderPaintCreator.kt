package com.didi.aoe.extensions.support.widget

import android.graphics.Color
import android.graphics.Paint

internal object BorderPaintCreator : () -> Paint {
    override fun invoke(): Paint {
        val borderPaint = Paint()
        borderPaint.color = Color.BLACK  // Set color to black for the border
        borderPaint.strokeWidth = 3f     // Set the stroke width to 3 pixels for the border
        // STROKE draws only the outline, so the 3f width sets the border thickness.
        borderPaint.style = Paint.Style.STROKE
        return borderPaint
    }
}
