/*
 * Sets one span over the range from start up to, but not including, end of a SpannableString, and
 * returns that same instance so calls can be chained on one string. VerticalCenterSpan replaces
 * its range with text drawn at its own size and centred vertically in the line.
 */
package com.didi.sdk.tools.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ReplacementSpan
import android.text.style.StyleSpan

/**
 * Applies one text style to a range of a SpannableString and returns the same string.
 */
object SpanStyleUtil {
    /**
     * With SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either edge of the range does not take
     * the style. Indices outside the string make setSpan throw.
     */
    fun applyBoldSpan(span: SpannableString, start: Int, end: Int): SpannableString =
        span.apply { setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

    /**
     * When isDp is true, size is read as density-independent pixels; when it is false, size is
     * read as raw pixels.
     */
    fun applyFontSizeSpan(span: SpannableString, start: Int, end: Int, size: Int, isDp: Boolean): SpannableString =
        span.apply { setSpan(AbsoluteSizeSpan(size, isDp), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

    fun applyHighLightSpan(span: SpannableString, start: Int, end: Int, color: Int): SpannableString =
        span.apply { setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

    /**
     * scale multiplies the surrounding text size; 1.5f makes the range half again as large.
     */
    fun applyScaleSpan(span: SpannableString, start: Int, end: Int, scale: Float): SpannableString =
        span.apply { setSpan(RelativeSizeSpan(scale), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

    fun applyVerticalCenterSpan(span: SpannableString, start: Int, end: Int, fontSizePx: Float): SpannableString =
        span.apply { setSpan(VerticalCenterSpan(fontSizePx), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

    /** Draws its text at fontSizePx, centred on the line's middle. */
    class VerticalCenterSpan(val fontSizePx: Float) : ReplacementSpan() {
        /**
         * Works on a copy, so changing the size does not alter the paint used for the rest of the
         * line.
         */
        private fun sized(paint: Paint) = Paint(paint).apply { textSize = fontSizePx }

        /**
         * Reports only the width at fontSizePx and leaves fm untouched, so the line's height still
         * comes from the surrounding text.
         */
        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
            sized(paint).measureText(text, start, end).toInt()

        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val p = sized(paint)
            val fm = p.fontMetrics
            // For top 0, bottom 60, ascent -30 and descent 10, the middle is 30 and the baseline
            // is 30 - (-20 / 2) = 40. The glyphs then span 10 to 50, centred on 30.
            val baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f
            canvas.drawText(text, start, end, x, baseline, p)
        }
    }
}
